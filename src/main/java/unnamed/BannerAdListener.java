package unnamed;

/**
 * The listener that AdLoader's withBannerAd takes for banner ads; the ad engine
 * (UnifiedAdApi.configureWithOptions) registers the banner adapters and calls nothing on it.
 */
public interface BannerAdListener {
}
