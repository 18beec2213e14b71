package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

@Composable
fun CafeResponsiveTextLayout(
    modifier: Modifier = Modifier,
    text: String = "",
    style: TextStyle = CafeTheme.typography.body2,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Size of the laid-out content, measured after layout
    val layoutSize: MutableState<DpSize> = remember { mutableStateOf(DpSize(0.dp, 0.dp)) }

    // The style is computed from the box's own measured size, so the first frame draws with the
    // unshrunk style and a later frame draws the fitted one.
    val responsiveTextStyle = rememberResponsiveTextStyle(
        text = text,
        style = style,
        maxWidth = layoutSize.value.width,
        maxHeight = layoutSize.value.height
    )

    CompositionLocalProvider(
        LocalTextStyle provides responsiveTextStyle
    ) {
        // The measured size feeds back into rememberResponsiveTextStyle on the next composition.
        Box(
            modifier = modifier.onSizeChanged { size ->
                layoutSize.value = with(density) { size.toSize().toDpSize() }
            }
        ) {
            content()
        }
    }
}

@Composable
fun rememberResponsiveTextStyle(
    text: String,
    style: TextStyle = LocalTextStyle.current,
    maxWidth: Dp,
    maxHeight: Dp
): TextStyle {
    val density = LocalDensity.current
    val resolver: FontFamily.Resolver = LocalFontFamilyResolver.current
    val maxWidthPx = with(density) { maxWidth.toPx() }
    val maxHeightPx = with(density) { maxHeight.toPx() }
    // Keyed on nothing, so a later change to style is not picked up; each shrink starts from the
    // last shrunk style, never growing back.
    val textCalculationStyle: MutableState<TextStyle> = remember { mutableStateOf(style) }

    // Reruns only when the measured box size changes; the first composition sees 0x0 and returns
    // at once.
    LaunchedEffect(maxWidthPx, maxHeightPx) {

        if (maxWidthPx == 0f || maxHeightPx == 0f) return@LaunchedEffect
        val currentStyle = textCalculationStyle.value

        var paragraph = calculateParagraph(
            text,
            1,
            currentStyle,
            resolver,
            density
        )

        var newCalculatedStyle = currentStyle

        // Shrink the font by 10% until the text fits on one line within the bounds
        while (paragraph.didExceedMaxLines || maxHeightPx < paragraph.height
            || maxWidthPx < paragraph.width
        ) {
            // Each step multiplies by 0.9, e.g. 16sp becomes 14.4sp, then 12.96sp, until one line
            // fits both bounds or a step cures nothing.
            newCalculatedStyle = newCalculatedStyle.copy(fontSize = newCalculatedStyle.fontSize * 0.9)

            val lastParagraph = paragraph
            paragraph = calculateParagraph(
                text,
                1,
                newCalculatedStyle,
                resolver,
                density
            )
            // A line break or a fixed line height taller than the box is not cured by a smaller
            // font: stop once a step no longer narrows a text that was too wide or lowers one that
            // was too high.
            if (!(maxWidthPx < lastParagraph.width && paragraph.width < lastParagraph.width) &&
                !(maxHeightPx < lastParagraph.height && paragraph.height < lastParagraph.height)
            ) break
        }
        // Writes only on change, so an unchanged result triggers no recomposition.
        if (newCalculatedStyle != textCalculationStyle.value) {
            textCalculationStyle.value = newCalculatedStyle
        }
    }

    return textCalculationStyle.value
}

/**
 * Lays [text] out in [style] at its own natural width, at most [maxLines] lines, so the
 * paragraph's width and height are those the text needs.
 */
private fun calculateParagraph(
    text: String,
    maxLines: Int,
    style: TextStyle,
    resolver: FontFamily.Resolver,
    density: Density,
): Paragraph {
    val intrinsics = ParagraphIntrinsics(
        text = text,
        style = style,
        density = density,
        fontFamilyResolver = resolver,
    )
    return Paragraph(
        paragraphIntrinsics = intrinsics,
        constraints = Constraints(maxWidth = ceil(intrinsics.maxIntrinsicWidth).toInt()),
        maxLines = maxLines,
    )
}
