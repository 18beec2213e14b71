package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.model.Article

/**
 * An article title as the lists show it: the head content in brackets before the title, and the
 * title in bold and in its color when the writer chose them. The write screen uses the same color
 * codes and sets its subject spans through setStyleSpan / removeStyleSpan.
 */
object ArticleTitleFormatter {

    @JvmStatic
    fun getSpannedArticleTitle(context: Context, article: Article): CharSequence =
        getSpannedTitle(context, article.headContent, article.plainTextOfName, article.nameBold, article.nameColor)

    /**
     * An empty colorCode leaves the title in the text's own color (a read article shows no
     * color); a code that is no color is ignored too.
     */
    @JvmStatic
    fun getSpannedTitle(
        context: Context,
        headContent: String?,
        title: String?,
        bold: Boolean,
        colorCode: String?,
    ): CharSequence {
        val builder = SpannableStringBuilder()
        if (!headContent.isNullOrEmpty()) {
            builder.append("[").append(headContent).append("] ")
        }
        val titleStart = builder.length
        builder.append(title.orEmpty())
        val titleEnd = builder.length
        if (titleEnd > titleStart) {
            if (bold) {
                builder.setSpan(StyleSpan(Typeface.BOLD), titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (!colorCode.isNullOrEmpty()) {
                parseColorOrNull(colorCode)?.let {
                    builder.setSpan(ForegroundColorSpan(it), titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return builder
    }

    /**
     * A notice's title (no head content) in its bold and color, as the notice rows show it.
     */
    @JvmStatic
    fun getSpannedNoticeArticleTitle(context: Context, title: String?, bold: Boolean, fGColor: String?): Spanned =
        getSpannedTitle(context, null, title, bold, fGColor) as Spanned

    /**
     * A color code ("#RRGGBB" or "RRGGBB") as a color; with fallbackToTextColor an empty or unknown
     * code gives the main text color, else 0.
     */
    @JvmStatic
    fun parseArticleTitleColor(context: Context, colorCode: String?, fallbackToTextColor: Boolean): Int =
        colorCode?.let { parseColorOrNull(it) }
            ?: if (fallbackToTextColor) ContextCompat.getColor(context, R.color.text_main) else 0

    /**
     * Spans the whole subject with span, replacing an earlier span of the same class.
     */
    @JvmStatic
    fun setStyleSpan(editText: EditText, span: CharacterStyle) {
        removeStyleSpan(editText, span)
        val text = editText.text ?: return
        text.setSpan(span, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * Removes every span of span's class from the subject.
     */
    @JvmStatic
    fun removeStyleSpan(editText: EditText, span: CharacterStyle) {
        val text = editText.text ?: return
        text.getSpans(0, text.length, span.javaClass).forEach { text.removeSpan(it) }
    }

    private fun parseColorOrNull(colorCode: String): Int? =
        runCatching { Color.parseColor(if (colorCode.startsWith("#")) colorCode else "#$colorCode") }.getOrNull()
}
