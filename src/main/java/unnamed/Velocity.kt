/*
 * Packs a two-dimensional velocity into one Long with no allocation: x's float bits occupy the
 * high 32 bits and y's the low 32. Every accessor unpacks from packedValue, and each arithmetic
 * operator unpacks both components, computes in Float and repacks them the same way. Results
 * therefore follow IEEE float rules, such as division by zero yielding infinity or NaN.
 */
package unnamed

@JvmInline
value class Velocity(val packedValue: Long) {

    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    operator fun component1(): Float = x

    operator fun component2(): Float = y

    /**
     * The mask is needed because toLong sign-extends: y = -1f has bits 0xBF800000, which widen to
     * 0xFFFFFFFFBF800000 and would overwrite x's half in the OR; masking keeps 0x00000000BF800000.
     */
    fun copy(x: Float = this.x, y: Float = this.y): Velocity =
        Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    operator fun div(operand: Float): Velocity {
        val newX = x / operand
        val newY = y / operand
        return Velocity((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    operator fun minus(other: Velocity): Velocity {
        val newX = x - other.x
        val newY = y - other.y
        return Velocity((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    operator fun plus(other: Velocity): Velocity {
        val newX = other.x + x
        val newY = other.y + y
        // Same packing as the other operators with the two halves ORed in the other order, which
        // gives an identical result.
        return Velocity((newY.toRawBits().toLong() and 0xffffffffL) or (newX.toRawBits().toLong() shl 32))
    }

    operator fun rem(operand: Float): Velocity {
        val newX = x % operand
        val newY = y % operand
        return Velocity((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    operator fun times(operand: Float): Velocity {
        val newX = x * operand
        val newY = y * operand
        return Velocity((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
    }

    // Flips the sign bit of both packed floats.
    operator fun unaryMinus(): Velocity = Velocity(packedValue xor 0x8000000080000000UL.toLong())

    override fun toString(): String = "($x, $y) px/sec"

    companion object {
        /**
         * All zero bits decode to +0f for both components.
         */
        val Zero = Velocity(0L)
    }
}
