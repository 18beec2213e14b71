/*
 * Iterates a PersistentVector's elements depth-first, keeping one TrieNodeIterator per level of
 * the current path in buffers. index marks the level whose iterator yields the next element.
 * advance runs after construction and after each next to move index there, or clears hasNextValue.
 * alignAt descends into child nodes, growing buffers the first time a depth is reached, while
 * advance climbs back up past exhausted levels.
 */
package unnamed

open class TrieIterator2<E>(node: PersistentVector<out E>) : Iterator<E> {
    val buffers: MutableList<TrieNodeIterator<E>> = mutableListOf(TrieNodeIterator())
    var hasNextValue: Boolean = true
    var index: Int

    init {
        buffers[0].reset(node.buffer)
        index = 0
        advance()
    }

    // Descends from the given level to the first level that still has an element; -1 if none.
    fun alignAt(i: Int): Int {
        val list = buffers
        if (list[i].hasNextElement()) {
            return i
        }
        if (list[i].hasNextNode()) {
            val node = list[i].currentNode()
            val next = i + 1
            if (next == list.size) {
                list.add(TrieNodeIterator())
            }
            list[next].reset(node.buffer)
            return alignAt(next)
        }
        return -1
    }

    // Moves up the path until a level with a remaining element is found.
    fun advance() {
        if (buffers[index].hasNextElement()) {
            return
        }
        for (i in index downTo 0) {
            var aligned = alignAt(i)
            if (aligned == -1 && buffers[i].hasNextCell()) {
                buffers[i].moveToNextCell()
                aligned = alignAt(i)
            }
            if (aligned != -1) {
                index = aligned
                return
            }
            if (i > 0) {
                buffers[i - 1].moveToNextCell()
            }
            // An exhausted level is reset to an empty buffer, so a later alignAt at that level
            // finds nothing.
            buffers[i].reset(PersistentVector.EMPTY.buffer, 0)
        }
        hasNextValue = false
    }

    override fun hasNext(): Boolean {
        return hasNextValue
    }

    override fun next(): E {
        if (hasNextValue) {
            // The element is taken before advance, which positions the iterator for the following
            // call.
            val element = buffers[index].nextElement()
            advance()
            return element
        }
        throw NoSuchElementException()
    }
}
