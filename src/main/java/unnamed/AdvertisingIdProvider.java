/*
 * Contract for reading an advertiser ID, an app-set ID and a limit-ad-tracking flag, plus a shared
 * constant built once from a library factory.
 */
package unnamed;

public interface AdvertisingIdProvider {
    public static final AdvertisingIdProviderCompanion Companion = AdvertisingIdProviderCompanion.INSTANCE;
    public static final com.naver.ads.internal.b EMPTY_ADVERTISING_PROPERTIES = com.naver.ads.internal.b.e.c();

    String getAdvertiserId();

    String getAppSetId();

    boolean isLimitAdTracking();
}
