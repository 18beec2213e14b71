/*
 * Packs an x and y radius into one Long, with x's float bits in the high 32 and y's in the low 32.
 * lerp unpacks both halves, interpolates each one separately and packs the result again.
 */
package unnamed

/**
 * y defaults to x, giving equal radii.
 */
public inline fun CornerRadius(
    x: Float,
    y: Float = x,
): PackedCornerRadius = PackedCornerRadius(
    x.toRawBits().toLong().shl(32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
)

public inline fun lerp(start: PackedCornerRadius, stop: PackedCornerRadius, progress: Float): PackedCornerRadius {
    val x = lerp(
        Float.fromBits((start.packedValue shr 32).toInt()), Float.fromBits((stop.packedValue shr 32).toInt()), progress
    )
    val y = lerp(
        Float.fromBits((start.packedValue and 0xFFFFFFFFL).toInt()),
        Float.fromBits((stop.packedValue and 0xFFFFFFFFL).toInt()),
        progress
    )
    return PackedCornerRadius(
        x.toRawBits().toLong().shl(32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    )
}
