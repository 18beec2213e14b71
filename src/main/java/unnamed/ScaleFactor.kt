/*
 * Holds a horizontal and a vertical scale packed into one Long: scaleX is the first packed float
 * and scaleY the second. div and times apply one factor to both, so ScaleFactor(2f, 4f) / 2f gives
 * ScaleFactor(1.0, 2.0). Unspecified packs NaN twice; equality compares the Long, so it still
 * equals itself.
 */
package unnamed

import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

@JvmInline
value class ScaleFactor(
    val packedValue: Long,
) {

    val scaleX: Float
        get() = unpackFloat1(packedValue)

    val scaleY: Float
        get() = unpackFloat2(packedValue)

    operator fun component1(): Float = unpackFloat1(packedValue)

    operator fun component2(): Float = unpackFloat2(packedValue)

    fun copy(scaleX: Float = this.scaleX, scaleY: Float = this.scaleY): ScaleFactor {
        return ScaleFactor(packFloats(scaleX, scaleY))
    }

    operator fun div(other: Float): ScaleFactor {
        return ScaleFactor(packFloats(scaleX / other, scaleY / other))
    }

    operator fun times(other: Float): ScaleFactor {
        return ScaleFactor(packFloats(scaleX * other, scaleY * other))
    }

    override fun toString(): String {
        return "ScaleFactor($scaleX, $scaleY)"
    }

    companion object {
        val Unspecified: ScaleFactor = ScaleFactor(
            packFloats(
                Float.NaN,
                Float.NaN
            )
        )
    }
}
