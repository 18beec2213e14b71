/*
 * Measures a single string with Compose's paragraph API, for callers that need a baseline or a
 * natural width before layout. Intrinsics are computed first. A Paragraph is then built with its
 * max width set to the intrinsic max width rounded up. The composable wrappers take style, font
 * resolver and density from composition locals when not given.
 */
@file:JvmName("CafeParagraphKt")

package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kotlin.math.ceil
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics

fun calculateParagraph(
    text: String,
    maxLines: Int = 1,
    style: TextStyle,
    fontFamilyResolver: FontFamily.Resolver,
    density: Density
): Paragraph {
    val paragraphIntrinsics = calculateParagraphIntrinsics(text, density, style, fontFamilyResolver)
    // Rounding up keeps the width from falling below the widest line: 120.3 px gives 121.
    return androidx.compose.ui.text.Paragraph(
        paragraphIntrinsics,
        Constraints(maxWidth = ceil(paragraphIntrinsics.maxIntrinsicWidth).toInt()),
        maxLines
    )
}

fun calculateParagraphIntrinsics(
    text: String,
    density: Density,
    style: TextStyle,
    fontFamilyResolver: FontFamily.Resolver
): ParagraphIntrinsics {
    return androidx.compose.ui.text.ParagraphIntrinsics(
        text = text,
        style = style,
        density = density,
        fontFamilyResolver = fontFamilyResolver
    )
}

@Composable
fun paragraphBaseline(
    text: String,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
    fontFamilyResolver: FontFamily.Resolver = LocalFontFamilyResolver.current,
    density: Density = LocalDensity.current
): Int {
    // The baseline is truncated to whole pixels, so 17.8 becomes 17.
    return calculateParagraph(text, maxLines, style, fontFamilyResolver, density).firstBaseline.toInt()
}

@Composable
fun maxParagraphIntrinsicsWidth(
    text: String,
    density: Density = LocalDensity.current,
    style: TextStyle = LocalTextStyle.current,
    fontFamilyResolver: FontFamily.Resolver = LocalFontFamilyResolver.current
) = with(density) {
    // The width is converted from pixels to Dp by the density, so 300 px at density 2 gives 150
    // dp.
    calculateParagraphIntrinsics(text, density, style, fontFamilyResolver).maxIntrinsicWidth.toDp()
}
