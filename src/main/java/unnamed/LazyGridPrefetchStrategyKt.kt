/*
 * Returns a DefaultPrefetchListener, using a prefetchCount of 2 when the caller gives none.
 */
package unnamed

fun LazyGridPrefetchStrategy(prefetchCount: Int = 2): PrefetchListener {
    return DefaultPrefetchListener(prefetchCount)
}
