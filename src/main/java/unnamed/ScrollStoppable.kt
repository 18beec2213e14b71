package unnamed

/**
 * A list screen whose running scroll (a fling) can be stopped, for example before it reloads.
 */
interface ScrollStoppable {
    fun stopScroll()
}
