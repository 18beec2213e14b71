/*
 * Stores a short immutable list of at most 32 elements in one flat array, where every change
 * returns a new leaf built from a copy and the receiver's array is never written. Growth past 32
 * elements hands off to PersistentVector, or to the builder for bulk inserts, so the leaf is only
 * the small-size form of the list. EMPTY is reused whenever a removal leaves nothing.
 */
package unnamed

class PersistentVectorLeaf(
    @JvmField val elements: Array<Any?>
) :  AbstractPersistentList(), NestedList {

    companion object {
        val EMPTY = PersistentVectorLeaf(emptyArray())
    }

    init {
        // Enforces the 32-element cap that the bit mask in removeAll and the size checks in the
        // add methods rely on.
        Assertions.assert(elements.size <= 32)
    }

    override fun builder(): PersistentListBuilder = PersistentVectorBuilder(this, null, elements, 0)

    override fun add(element: Any?): ImmutableList2 {
        // Example: a leaf of 31 gets a null-padded copy of length 32 with the element in slot 31;
        // a leaf of 32 passes its full array plus a tail built from the new element to
        // PersistentVector with size 33.
        return if (size < 32) {
            PersistentVectorLeaf(elements.copyOf(size + 1).also { it[size] = element })
        } else {
            PersistentVector(elements, TrieUtils.presizedBufferWith(element), size + 1, 0)
        }
    }

    override fun addAll(collection: Collection<Any?>): ImmutableList2 {
        if (collection.isEmpty()) return this
        val newSize = size + collection.size
        return if (newSize <= 32) {
            val newArray = elements.copyOf(size + collection.size)
            var i = size
            for (element in collection) {
                newArray[i++] = element
            }
            PersistentVectorLeaf(newArray)
        } else {
            val builder = builder()
            builder.addAll(collection)
            builder.build()
        }
    }

    override fun add(index: Int, element: Any?): ImmutableList2 {
        IndexChecks.checkPositionIndex(index, size)
        // Appending at the end reuses add(element), which already handles the overflow case.
        if (index == size) return add(element)
        return if (size < 32) {
            val newArray = arrayOfNulls<Any?>(size + 1)
            elements.copyInto(newArray, 0, 0, index)
            elements.copyInto(newArray, index + 1, index, size)
            newArray[index] = element
            PersistentVectorLeaf(newArray)
        } else {
            // The last element moves into a new tail buffer.
            val newElements = elements.copyOf()
            // Shifts index..30 right by one; the old element 31 falls off this copy and becomes
            // the sole entry of the tail.
            elements.copyInto(newElements, index + 1, index, size - 1)
            newElements[index] = element
            val tail = TrieUtils.presizedBufferWith(elements[31])
            PersistentVector(newElements, tail, size + 1, 0)
        }
    }

    override fun addAll(index: Int, collection: Collection<Any?>): ImmutableList2 {
        IndexChecks.checkPositionIndex(index, size)
        if (collection.isEmpty()) return this
        val newSize = size + collection.size
        return if (newSize <= 32) {
            val newArray = arrayOfNulls<Any?>(size + collection.size)
            elements.copyInto(newArray, 0, 0, index)
            // Opens a gap of collection.size slots at index before the loop fills it in iteration
            // order.
            elements.copyInto(newArray, index + collection.size, index, size)
            var i = index
            for (element in collection) {
                newArray[i++] = element
            }
            PersistentVectorLeaf(newArray)
        } else {
            val builder = builder()
            builder.addAll(index, collection)
            builder.build()
        }
    }

    override val size: Int
        get() = elements.size

    override fun get(index: Int): Any? {
        IndexChecks.checkElementIndex(index, size)
        return elements[index]
    }

    override fun indexOf(element: Any?): Int = elements.indexOf(element)

    override fun lastIndexOf(element: Any?): Int = elements.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<Any?> {
        IndexChecks.checkPositionIndex(index, size)
        return ArrayListIterator(elements, index, size)
    }

    override fun removeAll(predicate: (element: Any?) -> Boolean): ImmutableList2 {
        // Marks each removed position as one bit, which fits in an Int because size is at most 32.
        var newSize = size
        val size0 = size
        var bitMask = 0
        for (i in 0 until size0) {
            val element = elements[i]
            if (predicate(element)) {
                newSize--
                bitMask = bitMask or (1 shl i)
            }
        }

        return when (bitMask) {
            0 -> this
            else -> {
                if (newSize == 0) {
                    EMPTY
                } else {
                    val newArray = elements.copyOf(newSize)
                    // Everything before the first removed index is already in place from copyOf,
                    // so filling starts there. Example: size 4 with indices 1 and 3 removed gives
                    // mask 1010 and newSize 2; the copy holds e0, e1, then e2 overwrites slot 1
                    // and e3 is skipped, yielding [e0, e2].
                    var fillIndex = bitMask.countTrailingZeroBits()
                    for (i in bitMask.countTrailingZeroBits() + 1..<size) {
                        if ((bitMask ushr i) and 1 == 0) {
                            newArray[fillIndex++] = elements[i]
                        }
                    }
                    PersistentVectorLeaf(newArray)
                }
            }
        }
    }

    override fun removeAt(index: Int): ImmutableList2 {
        IndexChecks.checkElementIndex(index, size)
        if (size == 1) return EMPTY
        val newArray = elements.copyOf(size - 1)
        elements.copyInto(newArray, index, index + 1, size)
        return PersistentVectorLeaf(newArray)
    }

    override fun set(index: Int, element: Any?): ImmutableList2 {
        IndexChecks.checkElementIndex(index, size)
        val newArray = elements.copyOf()
        newArray[index] = element
        return PersistentVectorLeaf(newArray)
    }

}
