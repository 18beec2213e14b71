package unnamed

/**
 * The popular row of the subscribe feed before its pages are loaded: SubscribeViewModel.loadPopular
 * replaces it with a [FeedEntry.PopularFeedEntry.PopularFeed], or removes it when the load fails.
 */
class PopularPlaceholderFeedEntry : FeedEntry.PopularFeedEntry() {
    override fun toString(): String = "PopularPlaceholder(id=$id)"
}
