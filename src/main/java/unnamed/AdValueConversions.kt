package unnamed

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Colour and flag conversions of ad responses: colours come as "#RRGGBB" or "#RRGGBBAA" (alpha
 * last), flags as 0 or 1.
 */
@JvmName("parseRGBAColorOf")
fun String.parseRGBAColor(): Int = parseRGBAColor(this)

fun parseRGBAColor(color: String): Int {
    val hex = color.trim().removePrefix("#")
    require(hex.length == 6 || hex.length == 8) { "Unknown color: $color" }
    val value = hex.toLong(16)
    return if (hex.length == 8) {
        Color.argb(
            (value and 0xFF).toInt(),
            ((value shr 24) and 0xFF).toInt(),
            ((value shr 16) and 0xFF).toInt(),
            ((value shr 8) and 0xFF).toInt(),
        )
    } else {
        (0xFF000000 or value).toInt()
    }
}

/**
 * Replaces the colour's alpha with [alpha], a fraction from 0 to 1.
 */
fun Int.setAlphaComponent(alpha: Float): Int =
    ColorUtils.setAlphaComponent(this, (alpha.coerceIn(0f, 1f) * 255).roundToInt())

fun Int.toTrueOrFalseBoolean(): Boolean = this == 1

fun Boolean.toZeroOrOneInt(): Int = if (this) 1 else 0
