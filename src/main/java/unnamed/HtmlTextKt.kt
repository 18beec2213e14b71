/*
 * Turns stored article text into styled text for Android views and Compose. rawContentToHtml swaps
 * newlines for <br/> and hands the result to fromHtml, which parses it with the platform legacy
 * HTML mode and can drop unwanted character styles. toAnnotatedString then maps bold, italic,
 * underline and color spans onto a Compose AnnotatedString. setFontColor and setBold wrap regex
 * matches in markup before parsing and return the string unchanged when the pattern is invalid.
 */
package unnamed

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.webkit.URLUtil
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import java.util.regex.PatternSyntaxException

import kotlin.text.Regex

/**
 * Transform HTML string to [android.text.Spanned] using platform APIs.
 * @param filter Character styles for which it returns false are removed.
 */
fun String.fromHtml(
    filter: (CharacterStyle) -> Boolean = { true }
): Spanned =
    SpannableString.valueOf(Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)).also {
        // getSpans returns an array copy, so removing spans inside this loop does not disturb the
        // iteration.
        it.getSpans(0, it.length, CharacterStyle::class.java).forEach { style ->
            if (!filter(style)) {
                it.removeSpan(style)
            }
        }
    }

fun String?.ifNullOrBlank(defaultValue: () -> String): String =
    if (this.isNullOrBlank()) defaultValue() else this

/**
 * Non-numeric or out-of-range text also yields the default, for example "12a" gives defaultValue.
 */
fun String?.toLongOrDefault(defaultValue: Long): Long =
    this?.toLongOrNull() ?: defaultValue

val String.isHttpOrHttps: Boolean
    get() = URLUtil.isHttpUrl(this) || URLUtil.isHttpsUrl(this)

fun Spanned.toAnnotatedString(): AnnotatedString {
    val spanned = this
    return AnnotatedString.Builder().run {
        append(spanned.toString())
        // All spans including user defined spans.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)

        spans.forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)

            // Only the span types listed here carry over, and a StyleSpan with a normal style adds
            // nothing.
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            }
        }
        toAnnotatedString()
    }
}

fun String.setFontColor(regex: String, colorChr: Int): String =
    try {
        // The whole match is captured as group 1 and reinserted, so its original casing survives
        // while matching ignores case. The pattern is used raw, so characters such as "." keep
        // their regex meaning.
        replace(Regex("(?i:($regex))"), "<font color='${ColorFormatter.toHexColor(colorChr)}'>\$1</font>")
    } catch (e: PatternSyntaxException) {
        this
    }

fun String.setBold(regex: String): String =
    try {
        // Existing bold tags are stripped first, so only the new matches end up bold. For example,
        // "<b>a</b>b" with regex "b" becomes "ab" and then "a<b>b</b>".
        replace("<b>", "").replace("</b>", "")
            .replace(Regex("(?i:($regex))"), "<b>\$1</b>")
    } catch (e: PatternSyntaxException) {
        this
    }

fun String.rawContentToHtml(): Spanned =
    replace("\n", "<br/>")
        // Keeps "&num" from being read as an HTML entity
        .replace("&num", "&amp;num")
        .fromHtml()
