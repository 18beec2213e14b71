/*
 * Packs two pivot fractions into one Long. The float bits of X go in the upper 32 bits and those
 * of Y in the lower 32 bits, and both are read back with Float.fromBits.
 */
package unnamed

@JvmInline
value class TransformOrigin(val packedValue: Long) {
    val pivotFractionX: Float get() = Float.fromBits((packedValue shr 32).toInt())
    /**
     * The mask keeps only the low 32 bits, so X's bits cannot leak into Y.
     */
    val pivotFractionY: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    operator fun component1(): Float = pivotFractionX

    operator fun component2(): Float = pivotFractionY

    fun copy(
        pivotFractionX: Float = this.pivotFractionX,
        pivotFractionY: Float = this.pivotFractionY,
    ): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)

    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
    }

    override fun toString() = "TransformOrigin(packedValue=$packedValue)"
}
