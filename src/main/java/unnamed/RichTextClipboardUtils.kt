/*
 * Converts between Android text and clipboard types and their Compose counterparts.
 * toExtractedText reports a whole SelectableCharSequence, with its selection, in the ExtractedText
 * form that input methods read. toAnnotationList turns Android character spans into Compose
 * SpanStyle ranges over the same offsets. toTransferableContent packs the URI, description and
 * link of a TransferableContent into a ContentPayload.
 */
package unnamed

import android.content.ClipData
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

internal const val SIC_DEBUG = false

internal fun SelectableCharSequence.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = this
    extractedText.startOffset = 0
    extractedText.partialEndOffset = this.length
    // A partialStartOffset of -1 tells the input method that the full text is being reported
    // rather than a partial change.
    extractedText.partialStartOffset = -1
    // min and max keep selectionStart no greater than selectionEnd, whichever direction the
    // selection runs.
    extractedText.selectionStart = selection.min
    extractedText.selectionEnd = selection.max
    // Text without a line break is reported as single-line
    extractedText.flags = if ('\n' in this) 0 else ExtractedText.FLAG_SINGLE_LINE
    return extractedText
}

internal fun Spanned.toAnnotationList(): List<AnnotatedString.Range<SpanStyle>>? {
    // Stays null until the first supported span is found, so text with no convertible spans yields
    // null rather than an empty list.
    var result: MutableList<AnnotatedString.Range<SpanStyle>>? = null
    // Requesting Any returns every span; kinds the when does not handle map to null and are
    // skipped.
    val spans = this.getSpans(0, this.length, Any::class.java)
    for (span in spans) {
        val style = when (span) {
            is android.text.style.BackgroundColorSpan -> SpanStyle(background = Color(span.backgroundColor))
            is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
            is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                else -> null
            }
            is TypefaceSpan -> {
                // A family equal to one of the generic family names maps straight to that family;
                // any other name is resolved as a platform typeface.
                val fontFamily = when (span.family) {
                    ComposeFontFamily.Cursive.name -> ComposeFontFamily.Cursive
                    ComposeFontFamily.Monospace.name -> ComposeFontFamily.Monospace
                    ComposeFontFamily.SansSerif.name -> ComposeFontFamily.SansSerif
                    ComposeFontFamily.Serif.name -> ComposeFontFamily.Serif
                    else -> {
                        val family = span.family
                        if (family.isNullOrEmpty()) {
                            null
                        } else {
                            val typeface =
                                Typeface.create(family, Typeface.NORMAL).takeIf {
                                    it != Typeface.DEFAULT && it != Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                                }
                            typeface?.let { FontFamily(it) }
                        }
                    }
                }
                // A range is still added when fontFamily is null; that style leaves the font
                // family unset.
                SpanStyle(fontFamily =  fontFamily)
            }
            is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
            else -> null
        }
        if (style != null) {
            val list = result ?: mutableListOf<AnnotatedString.Range<SpanStyle>>().also {
                result = it
            }
            // The range keeps the span's own start and end offsets in this Spanned.
            list.add(AnnotatedString.Range(style, this.getSpanStart(span), this.getSpanEnd(span)))
        }
    }
    return result
}

/**
 * The linkUri parameter is only the extras Bundle for the link, with null replaced by
 * Bundle.EMPTY; the link's URI comes from this.linkUri. The ClipData holds a single item for
 * contentUri, and the source is always recorded as Keyboard.
 */
fun TransferableContent.toTransferableContent(linkUri: Bundle?): ContentPayload {
    return ContentPayload(
        clipData = ClipData(description, ClipData.Item(contentUri)).toClipEntry(),
        clipMetadata = description.toClipMetadata(),
        dragSource = ContentSource.Keyboard,
        linkUri = ClipLink(this.linkUri, linkUri ?: Bundle.EMPTY)
    )
}
