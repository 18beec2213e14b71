/*
 * A function object that answers true for every input, null included.
 */
package unnamed

object AlwaysTrueFunction : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return true
    }
}
