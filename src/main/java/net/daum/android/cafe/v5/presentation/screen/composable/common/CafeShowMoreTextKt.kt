package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

/**
 * Composable that renders text limited to [maxLines].
 * When the text exceeds [maxLines] (or [force] is set), the text is cut so that a "read more"
 * label fits at the end of the last visible line, and the label is drawn at that position.
 *
 * @param text text to be rendered
 * @param modifier the modifier to be applied to this layout node
 * @param color [Color] to apply to the text. If [Color.Unspecified], and [style] has no color set, this
 * will be [LocalContentColor].
 * @param fontSize the size of glyphs to use when painting the text. See [TextStyle.fontSize].
 * @param fontStyle the typeface variant to use when drawing the letters (e.g., italic).
 * See [TextStyle.fontStyle].
 * @param fontWeight the typeface thickness to use when painting the text (e.g., [FontWeight.Bold]).
 * @param fontFamily the font family to be used when rendering the text. See [TextStyle.fontFamily].
 * @param letterSpacing the amount of space to add between each letter.
 * See [TextStyle.letterSpacing].
 * @param textDecoration the decorations to paint on the text (e.g., an underline).
 * See [TextStyle.textDecoration].
 * @param lineHeight line height for the [Paragraph] in [TextUnit] unit, e.g. SP or EM.
 * See [TextStyle.lineHeight].
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be clipped.
 * @param softWrap whether the text should break at soft line breaks. If false, the glyphs in the
 * text will be positioned as if there was unlimited horizontal space. If [softWrap] is false, the
 * overflow and TextAlign may have unexpected effects.
 * @param style style configuration for the text such as color, font, line height etc.
 * @param onTextLayout callback that is executed when a new text layout is calculated. A
 * [TextLayoutResult] object that callback provides contains paragraph information, size of the text
 * and other information from the text with "show more".
 * @param force whether to always show the "show more" button or not regardless of whether the text
 * overflows.
 */
@Composable
fun CafeShowMoreText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    force: Boolean = false
) {
    BoxWithConstraints(modifier = modifier) {
        val readMore = stringResource(id = R.string.read_more)
        // Paragraph constraints and caret rectangles are in pixels, so the width is converted once
        // here and reused for both measurements.
        val maxWidthPx = with(LocalDensity.current) { maxWidth.toPx() }

        val mergedStyle: TextStyle = mergeTextStyle(
            style,
            color,
            fontSize,
            fontWeight,
            lineHeight,
            fontFamily,
            textDecoration,
            fontStyle,
            letterSpacing
        )

        // measure the paragraph to show and "show more" to get their sizes and layout results
        val (paragraph: Paragraph, paragraphMore: Paragraph) = measure(
            text,
            readMore,
            mergedStyle,
            maxLines,
            maxWidthPx
        )

        // determine if "show more" needs to be appended and get the ending position
        val (textToShow: AnnotatedString?, cursorOffset: Offset?) = remember(
            text,
            maxWidthPx,
            maxLines,
            force,
            mergedStyle
        ) { appendMore(text, paragraph, paragraphMore, force) }

        // A null value means the text fits and force is off, so the original text is drawn
        // unchanged.
        val textWithAppendix = textToShow ?: text

        // The wrapper is remembered per callback, so the Text receives the same lambda instance
        // until onTextLayout itself changes.
        val onTextLayout: (TextLayoutResult) -> Unit = remember(onTextLayout) {
            { textLayoutResult ->
                onTextLayout(textLayoutResult)
            }
        }

        Text(
            text = textWithAppendix,
            softWrap = softWrap,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = mergedStyle
        )

        // cursorOffset is only set when the text was cut to make room for "show more"
        cursorOffset?.let {
            // The label is placed at the top start of the box and shifted by the caret position.
            // This draws it right behind the last kept character, over the area freed by the cut.
            Text(
                text = readMore,
                modifier = Modifier
                    .wrapContentSize(Alignment.TopStart)
                    .offset(
                        // have to go from px to dp here again
                        with(LocalDensity.current) { cursorOffset.x.toDp() },
                        with(LocalDensity.current) { cursorOffset.y.toDp() }
                    ),
                softWrap = softWrap,
                maxLines = 1,
                style = mergedStyle
            )
        }
    }
}

/**
 * Basic composable that renders the given [text].
 * If the text overflows (or [force] is set), a "more" label with a fading background is drawn
 * over the bottom end of the text.
 *
 * @param text text to be rendered
 * @param modifier the modifier to be applied to this layout node
 * @param color [Color] to apply to the text. If [Color.Unspecified], and [style] has no color set, this
 * will be [LocalContentColor].
 * @param fontSize the size of glyphs to use when painting the text. See [TextStyle.fontSize].
 * @param fontStyle the typeface variant to use when drawing the letters (e.g., italic).
 * See [TextStyle.fontStyle].
 * @param fontWeight the typeface thickness to use when painting the text (e.g., [FontWeight.Bold]).
 * @param fontFamily the font family to be used when rendering the text. See [TextStyle.fontFamily].
 * @param letterSpacing the amount of space to add between each letter.
 * See [TextStyle.letterSpacing].
 * @param textDecoration the decorations to paint on the text (e.g., an underline).
 * See [TextStyle.textDecoration].
 * @param lineHeight line height for the [Paragraph] in [TextUnit] unit, e.g. SP or EM.
 * See [TextStyle.lineHeight].
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be clipped.
 * @param softWrap whether the text should break at soft line breaks. If false, the glyphs in the
 * text will be positioned as if there was unlimited horizontal space. If [softWrap] is false, the
 * overflow and TextAlign may have unexpected effects.
 * @param style style configuration for the text such as color, font, line height etc.
 * @param onTextLayout callback that is executed when a new text layout is calculated. A
 * [TextLayoutResult] object that callback provides contains paragraph information, size of the text
 * and other information from the text with "show more".
 * @param force whether to always show the "show more" button or not regardless of whether the text
 * overflows.
 */
@Composable
fun CafeShowMoreTextFixed(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    force: Boolean = false
) {
    // The flag starts at force and is only updated after the first layout. Until then the label is
    // shown only when force is set.
    var showMore by remember { mutableStateOf(value = force) }

    Box(modifier = modifier) {
        val mergedStyle: TextStyle = mergeTextStyle(
            style,
            color,
            fontSize,
            fontWeight,
            lineHeight,
            fontFamily,
            textDecoration,
            fontStyle,
            letterSpacing
        )

        Text(
            text = text,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult ->
                // show "show more" when the text overflows or when it is forced
                showMore = textLayoutResult.hasVisualOverflow || force
                onTextLayout(textLayoutResult)
            },
            style = mergedStyle
        )
        // The label is drawn on top of the text in the same Box, so it covers the text's bottom
        // end instead of taking its own space.
        if (showMore) {
            Text(
                text = stringResource(id = R.string.more),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    // fade the text underneath into the background before the label
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                colorResource(id = R.color.bg_1).copy(alpha = 0f),
                                colorResource(id = R.color.bg_1)
                            ),
                            startX = 0f,
                            endX = with(LocalDensity.current) { 20.dp.toPx() }
                        )
                    )
                    .padding(start = 26.dp)
                    .wrapContentHeight(Alignment.Bottom),
                color = colorResource(id = R.color.type_blue),
                softWrap = softWrap,
                style = mergedStyle
            )
        }
    }
}

@Composable
private fun mergeTextStyle(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    lineHeight: TextUnit,
    fontFamily: FontFamily?,
    textDecoration: TextDecoration?,
    fontStyle: FontStyle?,
    letterSpacing: TextUnit
): TextStyle {
    // Colour precedence is the explicit color first, then the style's colour, then
    // LocalContentColor. The merged style always carries a specified colour.
    val requiredTextColor: Color = color.takeOrElse {
        style.color.takeOrElse {
            LocalContentColor.current
        }
    }
    // Unspecified or null arguments leave the corresponding style value as it is. Only the values
    // that were actually given override the style.
    return style.merge(
        TextStyle(
            color = requiredTextColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight
        )
    )
}

@Composable
private fun calculateParagraph(
    annotatedString: AnnotatedString,
    maxLines: Int,
    style: TextStyle,
    maxWidth: Float,
    ellipsis: Boolean
): Paragraph {
    // The width is truncated to whole pixels. The measured paragraph can therefore be up to one
    // pixel narrower than the Box.
    return Paragraph(
        text = annotatedString.text,
        style = style,
        constraints = Constraints(maxWidth = maxWidth.toInt()),
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current,
        spanStyles = annotatedString.spanStyles,
        maxLines = maxLines,
        ellipsis = ellipsis
    )
}

private fun appendMore(
    text: AnnotatedString,
    paragraph: Paragraph,
    paragraphMore: Paragraph,
    force: Boolean
): Pair<AnnotatedString?, Offset?> {

    val textToShow: AnnotatedString?
    val cursorOffset: Offset?

    // Show "show more" button if the text exceeds its max lines or force is present
    if (paragraph.didExceedMaxLines || force) {
        // Only line 0 is read because the label paragraph is limited to one line. It is built
        // without an ellipsis, so this is the label's full width.
        val moreWidth = paragraphMore.getLineWidth(0)
        val moreHeight = paragraphMore.height

        // step back from the visible end of the last line until "show more" fits behind the cursor
        var endOffset = paragraph.getLineEnd(paragraph.lineCount - 1, visibleEnd = true) + 1
        var cursorRect: Rect
        do {
            // The offset is decremented before its first use, so the first position tested is the
            // visible end of the last line itself. Each pass then steps back one character until
            // the caret's left edge leaves room for the label. For example, with a paragraph width
            // of 300 px and a label width of 60 px, the loop stops at the first offset whose caret
            // sits at x ≤ 240.
            endOffset--
            cursorRect = paragraph.getCursorRect(endOffset)
        } while (cursorRect.left > paragraph.width - moreWidth)

        // Subtracting the label height from the caret's bottom lines the label's bottom edge up
        // with the bottom of the last visible line. This holds even if the label's font metrics
        // differ from that line's.
        cursorOffset = Offset(cursorRect.left, cursorRect.bottom - moreHeight)

        // now the original text needs to be cut where the button is supposed to be added
        val finalText = text.subSequence(0, endOffset).toString()

        var spanStyles = text.spanStyles
        if (spanStyles.isNotEmpty()) {
            // drop the span styles that start after the cut
            val indexCutSpanStylesStart = spanStyles.indexOfFirst { endOffset < it.start }
            if (indexCutSpanStylesStart != -1) {
                spanStyles = spanStyles.subList(0, indexCutSpanStylesStart)
            }

            // shorten the span style that was cut in the middle
            val indexCutStyle = spanStyles.indexOfFirst { endOffset < it.end && it.start <= endOffset }
            if (indexCutStyle != -1) {
                val oldSpanStyle = spanStyles[indexCutStyle]
                val newSpanStyleList = spanStyles.toMutableList()
                // Only the end moves. The start and style item stay the same, so the visible part
                // keeps its styling.
                newSpanStyleList[indexCutStyle] = AnnotatedString.Range(
                    item = oldSpanStyle.item,
                    start = oldSpanStyle.start,
                    end = endOffset
                )
                spanStyles = newSpanStyleList
            }
        }

        // Only the span styles are carried into the cut string. Any other annotations on the
        // original text are not part of textToShow.
        textToShow = AnnotatedString(finalText, spanStyles)
    } else {
        // the text fits in as is
        textToShow = null
        cursorOffset = null
    }

    return Pair(textToShow, cursorOffset)
}

@Composable
private fun measure(
    text: AnnotatedString,
    readMore: String,
    style: TextStyle,
    maxLines: Int,
    maxWidth: Float,
): Pair<Paragraph, Paragraph> {
    return Pair(
        calculateParagraph(annotatedString = text, maxLines = maxLines, style = style, maxWidth = maxWidth, ellipsis = true),
        calculateParagraph(annotatedString = AnnotatedString(readMore), maxLines = 1, style = style, maxWidth = maxWidth, ellipsis = false)
    )
}
