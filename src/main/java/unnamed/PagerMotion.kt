package unnamed

/**
 * A touch position on the notice pager, passed on to the sub tab under it.
 */
data class PagerMotion(val x: Float, val y: Float)
