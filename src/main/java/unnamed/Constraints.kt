/*
 * Packs minimum and maximum width and height into one Long. Bits 0-1 hold a type that gives each
 * width field 13, 15, 16 or 18 bits, and each height field gets 31 minus that. The four fields
 * follow in the order minWidth, minHeight, maxWidth, maxHeight. Every getter re-derives the type
 * and offsets from value, and maximums are stored plus one so that 0 means Infinity.
 */
package unnamed

// The lowest two bits select how the remaining bits are split between width and height.
@JvmInline
value class Constraints(@PublishedApi internal val value: Long) {

    inline val minWidth: Int
        get() {
            val type = (value and 3L).toInt()
            // Type 0, 1, 2, 3 gives offset 0, 2, 3, 5. For example, type 3 gives 1*3 + 1*2 = 5, so
            // width fields take 18 bits and height fields take 13.
            val offset = ((type and 2) shr 1) * 3 + ((type and 1) shl 1)
            return (value shr 2).toInt() and ((1 shl (offset + 13)) - 1)
        }

    inline val maxWidth: Int
        get() {
            val type = (value and 3L).toInt()
            val offset = ((type and 2) shr 1) * 3 + ((type and 1) shl 1)
            // Bit 33 follows the 2 type bits and the 31 bits of both minimums; stored bits of 0
            // decode to Infinity and 1 decodes to a maxWidth of 0.
            val bits = (value shr 33).toInt() and ((1 shl (offset + 13)) - 1)
            return if (bits == 0) Infinity else bits - 1
        }

    inline val minHeight: Int
        get() {
            val type = (value and 3L).toInt()
            val offset = ((type and 2) shr 1) * 3 + ((type and 1) shl 1)
            // minHeight begins right after minWidth, at 2 + offset + 13; type 1 puts it at bit 17
            // with 16 bits.
            return (value shr (offset + 15)).toInt() and ((1 shl (18 - offset)) - 1)
        }

    inline val maxHeight: Int
        get() {
            val type = (value and 3L).toInt()
            val offset = ((type and 2) shr 1) * 3 + ((type and 1) shl 1)
            val bits = (value shr (offset + 46)).toInt() and ((1 shl (18 - offset)) - 1)
            return if (bits == 0) Infinity else bits - 1
        }

    inline val hasBoundedWidth: Boolean
        get() {
            val type = (value and 3L).toInt()
            val offset = ((type and 2) shr 1) * 3 + ((type and 1) shl 1)
            return ((value shr 33).toInt() and ((1 shl (offset + 13)) - 1)) != 0
        }

    inline val hasBoundedHeight: Boolean
        get() {
            val type = (value and 3L).toInt()
            val offset = ((type and 2) shr 1) * 3 + ((type and 1) shl 1)
            return ((value shr (offset + 46)).toInt() and ((1 shl (18 - offset)) - 1)) != 0
        }

    inline val hasFixedWidth: Boolean
        get() {
            val type = (value and 3L).toInt()
            val mask = (1 shl (((type and 2) shr 1) * 3 + ((type and 1) shl 1) + 13)) - 1
            val bits = (value shr 33).toInt() and mask
            // An unbounded width decodes to Int.MAX_VALUE, which no minWidth field is wide enough
            // to hold, so an unbounded width is never fixed.
            return ((value shr 2).toInt() and mask) ==
                    if (bits == 0) Infinity else bits - 1
        }

    inline val hasFixedHeight: Boolean
        get() {
            val type = (value and 3L).toInt()
            val offset = ((type and 2) shr 1) * 3 + ((type and 1) shl 1)
            val mask = (1 shl (18 - offset)) - 1
            val bits = (value shr (offset + 46)).toInt() and mask
            return ((value shr (offset + 15)).toInt() and mask) ==
                    if (bits == 0) Infinity else bits - 1
        }

    inline val isZero: Boolean
        get() {
            val type = (value and 3L).toInt()
            val offset = ((type and 2) shr 1) * 3 + ((type and 1) shl 1)
            // A stored maximum of 1 decodes to 0, so a zero maxWidth or a zero maxHeight makes
            // this true.
            return (((value shr 33).toInt() and ((1 shl (offset + 13)) - 1)) - 1 == 0) or
                    (((value shr (offset + 46)).toInt() and ((1 shl (18 - offset)) - 1)) - 1 == 0)
        }

    fun copy(
        minWidth: Int = this.minWidth,
        maxWidth: Int = this.maxWidth,
        minHeight: Int = this.minHeight,
        maxHeight: Int = this.maxHeight
    ): Constraints {
        // Omitted arguments keep the current decoded values, and the check runs before anything is
        // encoded.
        if (!(maxWidth >= minWidth &&
                    maxHeight >= minHeight &&
                    minWidth >= 0 &&
                    minHeight >= 0)
        ) {
            throwIllegalArgumentException(
                "maxWidth must be >= than minWidth,\n" +
                        "maxHeight must be >= than minHeight,\n" +
                        "minWidth and minHeight must be >= 0"
            )
        }
        return createConstraints(
            minWidth,
            maxWidth,
            minHeight,
            maxHeight
        )
    }


    /**
     * The mask covers bits 2 to 32, which are the two minimum fields, so both minimums become 0
     * while the type bits and the maximums are kept.
     */
    fun copyMaxDimensions(): Constraints = Constraints(value and 0x1fffffffcL.inv())


    override fun toString(): String {
        val maxWidth = if (maxWidth == Infinity) "Infinity" else maxWidth.toString()
        val maxHeight = if (maxHeight == Infinity) "Infinity" else maxHeight.toString()
        return "Constraints(minWidth = $minWidth, maxWidth = $maxWidth, " +
                "minHeight = $minHeight, maxHeight = $maxHeight)"
    }

    companion object {
        const val Infinity: Int = Int.MAX_VALUE
    }
}
