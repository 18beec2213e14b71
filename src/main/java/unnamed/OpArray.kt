package unnamed

/**
 * Wraps an [IntArray] in which every operation takes three consecutive ints.
 */
@JvmInline
public value class OpArray(
    public val values: IntArray,
) {
    /** Creates an array with room for [size] operations. */
    public constructor(size: Int) : this(IntArray(size * 3))

    // Number of operations that fit in the array.
    public val size: Int get() = values.size / 3

    // Writes the three values of the operation at opIndex.
    public fun set(
        opIndex: Int,
        cls: Int,
        arg1: Int,
        arg2: Int,
    ) {
        // Operation 2 starts at int 6: cls at 6, arg1 at 7, arg2 at 8.
        val startIndex = opIndex * 3
        values[startIndex + 0] = cls
        values[startIndex + 1] = arg1
        values[startIndex + 2] = arg2
    }

    // Returns a copy resized to hold newSize operations.
    public fun copyOf(newSize: Int): OpArray = OpArray(values.copyOf(newSize * 3))

    // Calls lambda for the first size operations, last to first when reversed.
    public inline fun forEach(
        size: Int,
        reversed: Boolean = false,
        lambda: (Int, Int, Int) -> Unit,
    ) {
        // A negative size calls nothing; a size above this.size runs past the array and throws
        // ArrayIndexOutOfBoundsException.
        if (size < 0) return
        if (reversed) {
            // Walks operation indices size - 1 down to 0, each at int offset idx * 3.
            for (idx in (size - 1) downTo 0) {
                val i = idx * 3
                lambda(values[i], values[i + 1], values[i + 2])
            }
        } else {
            // i steps by 3, so call n reads ints 3n to 3n + 2.
            var i = 0
            repeat(size) {
                lambda(values[i], values[i + 1], values[i + 2])
                i += 3
            }
        }
    }
}
