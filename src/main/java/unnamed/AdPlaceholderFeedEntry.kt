package unnamed

/**
 * An ad slot of the subscribe feed before its ad is loaded: SubscribeViewModel.loadAd replaces it
 * with a [FeedEntry.AdFeedEntry.NativeAdEntry], or removes it when no ad comes. Each instance has
 * its own id (the base class's nanoTime), so two slots are two rows.
 */
class AdPlaceholderFeedEntry : FeedEntry.AdFeedEntry() {
    override fun toString(): String = "AdPlaceholder(id=$id)"
}
