/*
 * Static facade over the ad library's internal helpers. It forwards log reports and returns
 * advertising, application and device properties, the user agent and the current activity. The
 * vararg log methods turn their pairs into a map and delegate to the map overloads. Each log
 * method first calls getClass on its arguments, so a null argument throws NullPointerException
 * before anything is forwarded.
 */
package unnamed;

import android.app.Activity;

import com.naver.ads.inspector.neloevent.NeloErrorCategory;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UserAgentProvider {

    public static final UserAgentProvider INSTANCE = new UserAgentProvider();

    public static final void reportNormalLog(String category, Map<String, String> extraInfo) {
        category.getClass();
        extraInfo.getClass();
        com.naver.ads.internal.p.a(category, extraInfo);
    }

    public static final void reportErrorLog(NeloErrorCategory category, Throwable e, Map<String, String> extraInfo) {
        category.getClass();
        e.getClass();
        extraInfo.getClass();
        com.naver.ads.internal.p.a(category, e, extraInfo);
    }

    /**
     * Does nothing; it only carries a name paired with the getter below.
     */
    public static void getAdvertisingProperties$annotations() {
    }

    public static final AdTask getAdvertisingProperties() {
        return com.naver.ads.internal.g.a.b();
    }

    public static void getCachedAdvertisingProperties$annotations() {
    }

    /**
     * The cached variant returns an AdvertisingIdProvider rather than the AdTask returned by
     * getAdvertisingProperties.
     */
    public static final AdvertisingIdProvider getCachedAdvertisingProperties() {
        return com.naver.ads.internal.g.a.d();
    }

    public static final Activity getCurrentActivity() {
        return com.naver.ads.internal.g.i();
    }

    public static final String getUserAgent() {
        return com.naver.ads.internal.g.a.g();
    }

    public static final void reportErrorLog(NeloErrorCategory category, Throwable e, Pair<String, String>... extraInfo) {
        category.getClass();
        e.getClass();
        extraInfo.getClass();
        // Arrays.copyOf copies the pairs before mapOf builds the map, and when keys repeat, mapOf
        // keeps the last pair's value.
        reportErrorLog(category, e, MapsKt.mapOf(Arrays.copyOf(extraInfo, extraInfo.length)));
    }

    public static final void reportNormalLog(String category, Pair<String, String>... extraInfo) {
        category.getClass();
        extraInfo.getClass();
        reportNormalLog(category, MapsKt.mapOf(Arrays.copyOf(extraInfo, extraInfo.length)));
    }

    public final ApplicationProperties getApplicationProperties() {
        return com.naver.ads.internal.g.a.c();
    }

    public final DeviceProperties getCachedDeviceProperties() {
        return com.naver.ads.internal.g.a.e();
    }

    public final DeviceProperties getDeviceProperties() {
        return com.naver.ads.internal.g.a.f();
    }
}
