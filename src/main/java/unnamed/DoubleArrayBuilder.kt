/*
 * Collects doubles into a growable array whose first elements are the given array's contents;
 * append writes at position after ensuring room, and build returns a copy trimmed to position.
 */
package unnamed

import kotlinx.serialization.internal.PrimitiveArrayBuilder

/**
 * Growable buffer of doubles that starts with the contents of the given array.
 */
class DoubleArrayBuilder(
    bufferArray: DoubleArray
) : PrimitiveArrayBuilder<DoubleArray>() {
    private var buffer = bufferArray

    override var position: Int = bufferArray.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(element: Double) {
        ensureCapacity()
        buffer[position++] = element
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Grows to at least double: size 3 asking for 10 gives 10, size 10 asking for 11 gives
            // 20.
            buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun build(): DoubleArray = buffer.copyOf(position)
}
