package net.daum.android.cafe.v5.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A size in sp that ignores the system font scale: the value is divided by the scale, so the text
 * keeps its size when the user enlarges fonts (for text inside fixed-size shapes).
 */
val Int.nonScaledSp: TextUnit
    @Composable
    get() = (this / LocalDensity.current.fontScale).sp

@Composable
fun Int.nonScaledSp(): TextUnit = nonScaledSp

/**
 * With nonScaled, the font size and line height ignore the system font scale; otherwise the style
 * is returned as it is.
 */
@Composable
fun TextStyle.nonScaledSp(nonScaled: Boolean = true): TextStyle {
    if (!nonScaled) return this
    val fontScale = LocalDensity.current.fontScale
    return copy(
        fontSize = if (fontSize.isSp) (fontSize.value / fontScale).sp else fontSize,
        lineHeight = if (lineHeight.isSp) (lineHeight.value / fontScale).sp else lineHeight,
    )
}

fun TextStyle.bold(isBold: Boolean = true): TextStyle = if (isBold) copy(fontWeight = FontWeight.Bold) else this

fun TextStyle.color(color: Color): TextStyle = copy(color = color)
