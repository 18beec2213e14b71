/*
 * Tracks the current node of a tree walk with a stack: down() pushes the current node and
 * descends, up() pops back to the parent, and clear() resets to the root before calling onClear().
 */
package unnamed

internal abstract class AbstractApplier<T>(val root: T) : Applier<T> {

    private val stack = ArrayList<T>()

    override var current: T = root
        private set

    final override fun clear() {
        stack.clear()
        current = root
        onClear()
    }

    override fun down(node: T) {
        stack.add(current)
        current = node
    }

    abstract override fun insertBottomUp(index: Int, instance: T)

    abstract override fun insertTopDown(index: Int, instance: T)

    abstract override fun move(from: Int, to: Int, count: Int)

    // Invoked by clear() once the node stack has been reset to the root.
    abstract fun onClear()

    abstract override fun remove(index: Int, count: Int)

    override fun up() {
        // Needs a matching earlier down(); with an empty stack removeAt(-1) throws.
        current = stack.removeAt(stack.size - 1)
    }
}
