/*
 * Moves a target to a point, and y is 0 when callers leave it out.
 */
package unnamed

interface DragTarget {
    fun dragTo(x: Float, y: Float = 0f)
}
