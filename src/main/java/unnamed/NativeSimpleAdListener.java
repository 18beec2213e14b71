package unnamed;

/**
 * The listener that AdLoader's withNativeSimpleAd takes; the ad engine stores it as a
 * NativeAdListener and hands it each loaded native simple ad.
 */
public interface NativeSimpleAdListener extends NativeAdListener {
}
