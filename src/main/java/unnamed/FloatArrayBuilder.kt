/*
 * Collects floats in a growable array, with new values placed after any initial contents, and
 * build copies out only the written part.
 */
package unnamed

@PublishedApi
internal class FloatArrayBuilder(
    @kotlin.PublishedApi
    internal var data: FloatArray
) : cnd() {
    @kotlin.PublishedApi
    internal var size: Int = data.size

    init {
        ensureCapacity(10)
    }

    @PublishedApi
    internal fun append(element: Float) {
        ensureCapacity()
        data[size++] = element
    }

    @PublishedApi
    override fun build(): FloatArray = data.copyOf(position)

    @PublishedApi
    override fun ensureCapacity(capacity: Int) {
        // Growth at least doubles, so a 10-slot array that needs 11 becomes 20.
        if (data.size < capacity) data = data.copyOf(capacity.coerceAtLeast(data.size * 2))
    }

    override val position: Int get() = size
}
