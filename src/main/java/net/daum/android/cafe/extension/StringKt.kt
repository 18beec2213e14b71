/*
 * Extension helpers that turn strings into styled text. HTML is parsed into Android Spanned text
 * with an optional span filter. Keyword matches can be wrapped in font-color or bold tags before
 * that parsing, and Spanned text can be converted into a Compose AnnotatedString. Smaller helpers
 * check for http(s) URLs, replace null or blank strings, and parse longs with a fallback.
 */
package net.daum.android.cafe.extension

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import java.util.regex.PatternSyntaxException
import unnamed.ColorFormatter

fun Spanned.toAnnotatedString(): AnnotatedString =
    buildAnnotatedString {
        append(this@toAnnotatedString.toString())
        // Spans of every type are fetched, but only bold, italic and bold-italic StyleSpans,
        // underlines and foreground colors carry over; other spans are dropped while their text
        // remains.
        getSpans(0, length, Any::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            when (span) {
                is StyleSpan ->
                    when (span.style) {
                        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                        Typeface.BOLD_ITALIC ->
                            addStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    fontStyle = FontStyle.Italic,
                                ),
                                start,
                                end,
                            )
                        else -> Unit
                    }
                is UnderlineSpan ->
                    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is ForegroundColorSpan ->
                    addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                else -> Unit
            }
        }
    }

fun String.fromHtml(spanFilter: (CharacterStyle) -> Boolean = { true }): Spanned {
    val spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    val spannable = SpannableString.valueOf(spanned)
    val characterStyles = spannable.getSpans(0, spannable.length, CharacterStyle::class.java)
    // Spans for which spanFilter returns false are removed; the default filter keeps all of them.
    characterStyles.forEach { style ->
        if (!spanFilter(style)) {
            spannable.removeSpan(style)
        }
    }
    return spannable
}

fun String.setFontColor(
    keyword: String,
    color: Int,
): String =
    try {
        // The keyword is used as a regex pattern and matched case-insensitively, while $1 keeps
        // the matched casing: "My News" with keyword "news" becomes "My <font
        // color='…'>News</font>".
        replace(
            "(?i:($keyword))".toRegex(),
            "<font color='${ColorFormatter.toHexColor(color)}'>\$1</font>",
        )
    } catch (e: PatternSyntaxException) {
        // A keyword that is not a valid pattern leaves the string unchanged.
        this
    }

fun String.setBold(keyword: String): String =
    try {
        // Existing lowercase bold tags are stripped first so that only keyword matches end up
        // bold; on a pattern error the original string, with its old tags, is returned.
        val newString = replace("<b>", "").replace("</b>", "")
        newString.replace("(?i:($keyword))".toRegex(), "<b>\$1</b>")
    } catch (e: PatternSyntaxException) {
        this
    }

val String.isHttpOrHttps: Boolean
    get() = URLUtil.isHttpUrl(this) || URLUtil.isHttpsUrl(this)

/**
 * Escaping "&num" keeps that literal text from being read as a character entity when the HTML is
 * parsed.
 */
fun String.rawContentToHtml(): Spanned = replace("\n", "<br/>").replace("&num", "&amp;num").fromHtml()

fun String?.ifNullOrBlank(defaultValue: () -> String): String =
    if (this == null || this.isBlank()) {
        defaultValue()
    } else {
        this
    }

/**
 * Both "12a" and null give defaultValue.
 */
fun String?.toLongOrDefault(defaultValue: Long): Long = this?.toLongOrNull() ?: defaultValue
