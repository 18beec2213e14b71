/*
 * Packs a color into one ULong: the low 6 bits pick an entry of ColorSpaces.colorSpacesArray, and
 * the other bits hold the channels in a layout that depends on that index. Each channel getter
 * checks the index first and decodes the raw bits again on every read. The component functions,
 * convert, copy and toString all go through those getters.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.connect
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Immutable

@Immutable
public inline class BoxedValue(
    public val value: ULong
) {
    // The lowest 6 bits hold the index of the color space.
    val colorSpace: ColorSpace get() {
            // Masking with 0x3f yields 0..63, so the array needs an entry for every index a stored
            // value can carry.
            return ColorSpaces.colorSpacesArray[(value and 0x3fUL).toInt()]
        }
    /**
     * Index 0 keeps red as an 8-bit field in bits 48..55 divided by 255 (0x80 gives about 0.502);
     * any other index keeps a 16-bit half float in bits 48..63.
     */
    val red: Float get() = if ((value and 0x3fUL) == 0UL) {
            ((value shr 48) and 0xffUL).toFloat() / 255.0f
        } else {
            Half(((value shr 48) and 0xffffUL).toShort()).toFloat()
        }
    /**
     * Green and blue split the same way: 8-bit fields at bits 40 and 32 for index 0, half floats
     * at bits 32 and 16 otherwise.
     */
    val green: Float get() = when {
            (value and 0x3fUL) == 0UL -> ((value shr 40) and 0xffUL).toFloat() / 255.0f
            else -> Half(((value shr 32) and 0xffffUL).toShort()).toFloat()
        }
    val blue: Float get() = when {
            (value and 0x3fUL) == 0UL -> ((value shr 32) and 0xffUL).toFloat() / 255.0f
            else -> Half(((value shr 16) and 0xffffUL).toShort()).toFloat()
        }
    /**
     * For other indices alpha is a 10-bit field in bits 6..15 over 1023, so 1023 gives 1.0 and 512
     * about 0.5.
     */
    val alpha: Float get() = when {
            (value and 0x3fUL) == 0UL -> ((value shr 56) and 0xffUL).toFloat() / 255.0f
            else -> ((value shr 6) and 0x3ffUL).toFloat() / 1023.0f
        }
    operator fun component1(): Float = red
    operator fun component2(): Float = green
    operator fun component3(): Float = blue
    operator fun component4(): Float = alpha
    operator fun component5(): ColorSpace = colorSpace
    /**
     * The connector maps from the current space to destination and produces the new packed value.
     */
    fun convert(destination: ColorSpace): BoxedValue {
        return colorSpace
            .connect(destination)
            .transformToColor(this)
    }
    /**
     * Alpha comes first here, unlike the Color call below, so positional arguments differ; the
     * result keeps this color space.
     */
    public fun copy(
        alpha: Float = this.alpha,
        red: Float = this.red,
        green: Float = this.green,
        blue: Float = this.blue
    ): BoxedValue = Color(red, green, blue, alpha, this.colorSpace)
    override fun toString(): String {
        return "Color(${red}, ${green}, ${blue}, ${alpha}, ${colorSpace.name})"
    }
    @Stable
    companion object {
        val Black: BoxedValue = Color(0xff000000)
        val DarkGray: BoxedValue = Color(0xff444444)
        val Gray: BoxedValue = Color(0xff888888)
        val LightGray: BoxedValue = Color(0xffcccccc)
        val White: BoxedValue = Color(0xffffffff)
        val Red: BoxedValue = Color(0xffff0000)
        val Green: BoxedValue = Color(0xff00ff00)
        val Blue: BoxedValue = Color(0xff0000ff)
        val Yellow: BoxedValue = Color(0xffffff00)
        val Cyan: BoxedValue = Color(0xff00ffff)
        val Magenta: BoxedValue = Color(0xffff00ff)
        val Transparent: BoxedValue = Color(0x0)
        /**
         * Unspecified has all channels zero in ColorSpaces.unspecified.
         */
        val Unspecified: BoxedValue = Color(
            0f,
            0f,
            0f,
            0f,
            ColorSpaces.unspecified
        )
    }
}
