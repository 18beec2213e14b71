/*
 * Converts a Compose AnnotatedString into an Android SpannableString with the same text, carrying
 * its styling and annotations across as platform spans. Each span style range becomes platform
 * spans on its own start and end. TTS, URL and link annotations are then read across the whole
 * text and attached as more spans. URL and clickable spans come from the passed SpanCache rather
 * than being built here. Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a range's
 * edge does not take that span.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density

fun toAccessibilitySpannableString(
    text: AnnotatedString,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanCache: SpanCache,
): SpannableString {
    val spannableString = SpannableString(text.text)

    // When the text has no span styles, the whole loop is skipped, but the annotation passes below
    // still run.
    text.spanStylesOrNull?.let { spanStyles ->
        for (i in spanStyles.indices) {
            // Each style brings its own character range, and every span set in this iteration
            // reuses it, so overlapping style ranges stack their spans.
            val (style, start, end) = spanStyles[i]
            val contextStyle = style.copy(fontFamily = null)
            spannableString.setColor(contextStyle.color, start, end)
            spannableString.setFontSize(contextStyle.fontSize, density, start, end)

            // A single StyleSpan covers weight and style together, and a missing half defaults to
            // Normal. For example, fontWeight Bold with no fontStyle maps from (Bold, Normal).
            if (contextStyle.fontWeight != null || contextStyle.fontStyle != null) {
                val weight = contextStyle.fontWeight ?: FontWeight.Normal
                val style = contextStyle.fontStyle ?: FontStyle.Normal
                spannableString.setSpan(
                    StyleSpan(AndroidTypefaceStyle.getAndroidTypefaceStyle(weight, style)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            if (contextStyle.fontFamily != null) {
                if (contextStyle.fontFamily is GenericFontFamily) {
                    spannableString.setSpan(TypefaceSpan((contextStyle.fontFamily as GenericFontFamily).name), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    val typeface =
                        fontFamilyResolver.resolve(contextStyle.fontFamily as FontFamily, fontSynthesis = contextStyle.fontSynthesis ?: FontSynthesis.All).value
                    spannableString.setSpan(TypefaceSpanFactory.createTypefaceSpan(typeface as Typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            if (contextStyle.textDecoration != null) {
                // The two checks are independent, so a combined Underline plus LineThrough
                // decoration adds both an UnderlineSpan and a StrikethroughSpan on the same range.
                if (contextStyle.textDecoration!!.contains(TextDecoration.Underline)) {
                    spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (contextStyle.textDecoration!!.contains(TextDecoration.LineThrough)) {
                    spannableString.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            if (contextStyle.textGeometricTransform != null) {
                // Only the horizontal scale of the geometric transform is carried over; no span is
                // created for its other fields.
                val scaleX = contextStyle.textGeometricTransform!!.scaleX
                spannableString.setSpan(ScaleXSpan(scaleX), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spannableString.setLocaleList(contextStyle.localeList, start, end)
            spannableString.setBackground(contextStyle.background, start, end)
        }
    }
    // Querying from 0 to text.length collects every TTS annotation in the text, whatever its
    // range.
    val ttsAnnotations = text.getTtsAnnotations(0, text.length)
    ttsAnnotations.fastForEach { (annotation, start, end) ->
        spannableString.setSpan(TtsSpans.toSpan(annotation), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val urlAnnotations = text.getUrlAnnotations(0, text.length)
    urlAnnotations.fastForEach { (annotation, start, end) ->
        spannableString.setSpan(spanCache.toURLSpan(annotation), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val linkAnnotations = text.getLinkAnnotations(0, text.length)
    linkAnnotations.fastForEach { range: AnnotatedString.Range<LinkAnnotation> ->
        if (range.start != range.end) {
            // Url link annotations are rewrapped as a Range of the Url so they share the URL span
            // path of plain URL annotations. Every other link kind becomes a clickable span.
            when (range.item) {
                is LinkAnnotation.Url -> {
                    spannableString.setSpan(
                        spanCache.toURLSpan(AnnotatedString.Range((range.item as LinkAnnotation.Url), range.start, range.end)),
                        range.start,
                        range.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }

                else -> {
                    spannableString.setSpan(spanCache.toClickableSpan(range), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
    return spannableString
}
