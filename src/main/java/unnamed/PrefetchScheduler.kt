package unnamed

/**
 * Schedules prefetch requests for items.
 */
interface PrefetchScheduler {
    /**
     * Schedules a prefetch of the item at [index].
     *
     * @param index the index of the item to prefetch
     * @param onPrefetchFinished optional callback for the finished prefetch
     */
    fun schedulePrefetch(
        index: Int,
        onPrefetchFinished: ((Int) -> Unit)? = null,
    ): PrefetchHandle
}
