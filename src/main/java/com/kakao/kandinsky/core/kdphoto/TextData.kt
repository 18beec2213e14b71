package com.kakao.kandinsky.core.kdphoto

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * The text of a text decoration or text signature: its characters, colours and their alphas, the
 * size of the text box and its padding, the style (bold, italic, underline, alignment), the font
 * resource (null for the default font), the font size and the line height.
 */
data class TextData(
    val text: String,
    val color: Color,
    val alpha: Float,
    val background: Color,
    val backgroundAlpha: Float,
    val contentSize: Size,
    val padding: Size,
    val bold: Boolean,
    val italic: Boolean,
    val underLine: Boolean,
    val align: TextAlign,
    val font: Int?,
    val fontSize: Float,
    val lineHeight: Float,
)
