/*
 * Builds one SpannableStringBuilder by appending text pieces, with a separator image span placed
 * before every piece but the first, and a badge image span when asked. The position field follows
 * the builder's length: each append step adds exactly as many characters as it counts, so spans
 * land on the "i" placeholder characters. The descriptions list grows in step with what is
 * appended. Either build method hands back the internal builder itself and clears the context.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import kotlin.Pair
import net.daum.android.cafe.widget.CenteredImageSpan

// Builds text joined by separator image spans, optionally with a "new" badge, and collects content descriptions.
class BadgedTextBuilder(private var context: Context?) {

    private var position = 0

    private val text = SpannableStringBuilder()

    @DrawableRes
    private var separatorRes: Int = R.drawable.separator_default

    private val contentDescriptions: MutableList<CharSequence> = mutableListOf()

    constructor(context: Context?, @DrawableRes separatorRes: Int) : this(context) {
        this.separatorRes = separatorRes
    }

    @JvmOverloads
    fun addNewBadge(isNewBadgeVisible: Boolean, @DrawableRes badgeRes: Int = R.drawable.badge_10_new): BadgedTextBuilder {
        // With no context, for example after a build call, the badge is skipped entirely.
        val context = context ?: return this
        if (isNewBadgeVisible) {
            text.append(" i")
            position += 1
            // The span covers only the "i", leaving the leading space as a gap.
            text.setSpan(CenteredImageSpan(context, badgeRes), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            position += 1
        }
        // The description is added only when the badge is shown.
        if (isNewBadgeVisible) contentDescriptions += context.getString(R.string.acc_latest_post)
        return this
    }

    @JvmOverloads
    fun addText(
        text: CharSequence,
        isFirst: Boolean = false,
        contentDescription: CharSequence = text,
    ): BadgedTextBuilder {
        // Empty text adds neither characters nor a description.
        if (text.isEmpty()) {
            return this
        }

        // A separator goes in front of every piece after content already exists. With isFirst, a
        // separator is also placed before the very first piece.
        if (position > 0 || isFirst) {
            this.text.append(" ")
            position += 1
            this.text.append("i")

            this.text.setSpan(
                CenteredImageSpan(context, separatorRes),
                position,
                position + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            position += 1
            // A non-breaking space keeps the separator on the same line as the following text.
            this.text.append('\u00A0')
            position += 1
        }
        this.text.append(text)
        contentDescriptions += contentDescription
        position += text.length
        return this
    }

    fun build(): SpannableStringBuilder {
        context = null
        return text
    }

    fun buildWithContentDescription(): Pair<SpannableStringBuilder, String> {
        context = null
        // The descriptions are joined with a bare comma in the order they were added.
        return Pair(text, contentDescriptions.joinToString(","))
    }
}
