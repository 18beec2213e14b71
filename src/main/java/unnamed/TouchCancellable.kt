package unnamed

/**
 * A page that can end a touch gesture in progress, for example when its pager moves away while
 * the user is still pulling to refresh.
 */
interface TouchCancellable {
    fun cancelTouchEvent(x: Float, y: Float)
}
