package unnamed

/**
 * A search result page whose list can be sent to the top (when its tab is reselected) or have a
 * running fling stopped.
 */
interface ScrollableFragment : ScrollStoppable {
    /** Scrolls the list to the top; true when the request was handled. */
    fun scrollTop(): Boolean
}
