package unnamed

/**
 * A [ColorFilter] that transforms colors by a [ColorMatrix].
 */
actual class ColorMatrixColorFilter internal constructor(
    private var colorMatrix: ColorMatrix?,
    nativeColorFilter: android.graphics.ColorFilter
) : ColorFilter(nativeColorFilter) {

    /**
     * Keeps the given matrix, so copyColorMatrix and equals never read it back from the native
     * filter.
     */
    actual constructor(colorMatrix: ColorMatrix) : this(colorMatrix, actualColorMatrixColorFilter(colorMatrix))

    /**
     * Copies the color matrix of this filter into [result] and returns [result].
     * When no matrix is known yet, it is read once from the native filter.
     */
    fun copyColorMatrix(result: ColorMatrix = ColorMatrix()): ColorMatrix {
        // The matrix read from the native filter is cached, so later calls skip the native read.
        val matrix = colorMatrix ?: actualColorMatrixFromFilter(nativeColorFilter).also {
            colorMatrix = it
        }

        // Copies values into result, so changing result never changes this filter's matrix.
        matrix.values.copyInto(result.values)
        return result
    }

    /**
     * Compares matrix values, so filters built separately from equal matrices are equal. Both
     * sides cache their matrix as a side effect.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is ColorMatrixColorFilter &&
            (
            colorMatrix ?: actualColorMatrixFromFilter(nativeColorFilter).also {
                colorMatrix = it
            }
            ).values.contentEquals(
            (
            other.colorMatrix ?: actualColorMatrixFromFilter(other.nativeColorFilter).also {
                other.colorMatrix = it
            }
            ).values
            )

    override fun hashCode(): Int = colorMatrix?.hashCode() ?: 0

    override fun toString(): String = "ColorMatrixColorFilter(colorMatrix=$colorMatrix)"
}
