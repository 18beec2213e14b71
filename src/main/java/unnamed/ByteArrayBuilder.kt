/*
 * Appends bytes after the given array's existing contents, growing it as needed; build returns a
 * copy cut to the written length.
 */
package unnamed

import kotlin.ranges.RangesKt

internal class ByteArrayBuilder(
    private var buffer: ByteArray
) : UArrayBuilder() {
    private var position = buffer.size

    init {
        ensureCapacity(10)
    }

    internal fun append(value: Byte) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun ensureCapacity(minCapacity: Int) {
        if (buffer.size < minCapacity) {
            // The new size is the larger of the request and double the size, e.g. size 4 with
            // request 10 gives 10.
            buffer = buffer.copyOf(RangesKt.coerceAtLeast(minCapacity, buffer.size * 2))
        }
    }

    override fun getPosition(): Int = position

    override fun build(): ByteArray {
        return buffer.copyOf(position)
    }
}
