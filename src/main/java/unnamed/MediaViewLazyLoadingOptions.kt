/*
 * Holds the loading media state and an optional failure state.
 */
package unnamed

data class MediaViewLazyLoadingOptions(
    val loading: MediaState = MediaState.DEFAULT,
    val failure: MediaState? = null,
)
