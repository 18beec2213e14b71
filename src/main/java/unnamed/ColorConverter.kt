/*
 * Offers named colors and builds colors from HSL or HSV values. Each builder checks its ranges,
 * then computes three channels with one shared helper formula and a different offset per channel.
 * It passes the three channels to Colors.Color in order, with the alpha and an RGB color space
 * that defaults to ColorSpaces2.srgb.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.Rgb
import kotlin.math.max
import kotlin.math.min

class ColorConverter {
    /**
     * These properties have getters and no backing field, so each access reads the value from
     * BoxedValue again.
     */
    val Black: Color get() = BoxedValue.Black
    val DarkGray: Color get() = BoxedValue.DarkGray
    val Gray: Color get() = BoxedValue.Gray
    val LightGray: Color get() = BoxedValue.LightGray
    val White: Color get() = BoxedValue.White
    val Red: Color get() = BoxedValue.Red
    val Green: Color get() = BoxedValue.Green
    val Blue: Color get() = BoxedValue.Blue
    val Yellow: Color get() = BoxedValue.Yellow
    val Cyan: Color get() = BoxedValue.Cyan
    val Magenta: Color get() = BoxedValue.Magenta
    val Transparent: Color get() = BoxedValue.Transparent
    val Unspecified: Color get() = BoxedValue.Unspecified
    fun hsl(
        hue: Float,
        saturation: Float,
        lightness: Float,
        alpha: Float = 1f,
        colorSpace: Rgb = ColorSpaces2.srgb
    ): Color {
        // Bounds are inclusive, so hue 360 is accepted. It gives the same k as hue 0, because k is
        // taken modulo the wheel size. Values out of range throw IllegalArgumentException.
        require(
            hue in 0f..360f &&
                    saturation in 0f..1f &&
                    lightness in 0f..1f
        ) {
            "HSL ($hue, $saturation, $lightness) must be in range (0..360, 0..1, 0..1)"
        }
        // Example: hue 0, saturation 1, lightness 0.5 yields channels 1, 0, 0 for offsets 0, 8, 4.
        return Colors.Color(
            hslChannel(hue, saturation, lightness, 0),
            hslChannel(hue, saturation, lightness, 8),
            hslChannel(hue, saturation, lightness, 4),
            alpha,
            colorSpace
        )
    }

    fun hsv(
        hue: Float,
        saturation: Float,
        value: Float,
        alpha: Float = 1f,
        colorSpace: Rgb = ColorSpaces2.srgb
    ): Color {
        require(
            hue in 0f..360f &&
                    saturation in 0f..1f &&
                    value in 0f..1f
        ) {
            "HSV ($hue, $saturation, $value) must be in range (0..360, 0..1, 0..1)"
        }
        return Colors.Color(
            hsvChannel(hue, saturation, value, 5),
            hsvChannel(hue, saturation, value, 3),
            hsvChannel(hue, saturation, value, 1),
            alpha,
            colorSpace
        )
    }

    private fun hslChannel(hue: Float, s: Float, l: Float, n: Int): Float {
        val a = s * min(l, 1 - l)
        val k = (n + hue / 30) % 12f
        // Worked case: s 1, l 0.5, n 0, hue 0 gives a = 0.5 and k = 0. The clamp is max(-1, -3) =
        // -1, so the result is 0.5 + 0.5 = 1.
        return l - a * max(-1f, min(k - 3f, min(9f - k, 1f)))
    }

    private fun hsvChannel(hue: Float, s: Float, v: Float, n: Int): Float {
        val k = (n + hue / 60f) % 6f
        // Worked case: hue 120, s 1, v 1. For n 5, k = 1 and the clamp is 1, so the channel is 0.
        // For n 3, k = 5 and the clamp is max(0, -1) = 0, so the channel is 1.
        return v - v * s * max(0f, min(k, min(4f - k, 1f)))
    }
}
