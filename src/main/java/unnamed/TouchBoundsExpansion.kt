package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Touch boundaries relative to a layout, packed into a single [Long].
 *
 * It is assumed that the [Int] values taken for the expansion do not exceed [MAX_VALUE].
 */
@JvmInline
value class TouchBoundsExpansion internal constructor(val packedValue: Long) {

    /**
     * If `true`, [start] and [end] belong to the layout direction and resolve to the left or right sides based on the concrete value
     * of the current [LayoutDirection].
     *
     * If `false`, [start] and [end] exactly match the [computeLeft] and [computeRight] values.
     */
    // The highest bit of the packed value carries this flag.
    val isLayoutDirectionAware
        get() = packedValue.and(Long.MIN_VALUE) != 0L

    /**
     * Expansion from the start side of the component.
     */
    val start
        get() = unpack(packedValue, 0)

    /**
     * Expansion from the upper side of the component.
     */
    val top
        get() = unpack(packedValue, 1)

    /**
     * Expansion from the end side of the component.
     */
    val end
        get() = unpack(packedValue, 2)

    /**
     * Expansion from the lower side of the component.
     */
    val bottom
        get() = unpack(packedValue, 3)

    /**
     * Computes the left expansion based on [isLayoutDirectionAware].
     *
     * @param layoutDirection important hint about how layout is oriented.
     */
    internal fun computeLeft(layoutDirection: LayoutDirection) =
        if (isLayoutDirectionAware && layoutDirection != LayoutDirection.Ltr) end else start

    /**
     * Computes the right expansion based on [isLayoutDirectionAware].
     *
     * @param layoutDirection important hint about how layout is oriented.
     */
    internal fun computeRight(layoutDirection: LayoutDirection) =
        if (isLayoutDirectionAware && layoutDirection != LayoutDirection.Ltr) start else end

    /**
     * Prints only the raw packed Long, not the decoded sides.
     */
    override fun toString(): String {
        return "TouchBoundsExpansion(packedValue=$packedValue)"
    }

    /**
     * Each side takes 15 bits, since MAX_VALUE is 2^15 - 1, which makes it the mask in unpack.
     * Sides sit at bit offsets 0, 15, 30 and 45, and bit 63 holds the direction flag. For example,
     * top = 5 alone packs to 5 shl 15 = 163840, and unpack(163840, 1) gives back 5.
     */
    companion object {
        /**
         * This is the maximum value that can be set as the expansion.
         */
        const val MAX_VALUE = 32767

        val Unspecified = TouchBoundsExpansion(start = 0)

        // Each side occupies its own MAX_VALUE-wide slot of the packed value.
        private fun unpack(packedValue: Long, position: Int): Int =
            ((packedValue shr (position * 15)) and MAX_VALUE.toLong()).toInt()
    }
}
