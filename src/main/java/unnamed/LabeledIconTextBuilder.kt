/*
 * Builds styled text made of label badges and spaces. Each addTextIcon draws its string over a
 * drawable background into a bitmap and attaches that bitmap as an ImageSpan on a one-character
 * placeholder. spanCount always equals the text length, so each span lands on the character just
 * appended. build and buildWithContentDescription release the context, after which addTextIcon
 * adds nothing. The latter also returns the badge titles joined by commas.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.graphics.createBitmap
import net.daum.android.cafe.util.UIUtil

internal class LabeledIconTextBuilder(private var context: Context?) {
    private val text: SpannableStringBuilder
    private val contentDescriptions: ArrayList<String> = arrayListOf()

    private var spanCount = 0

    init {
        text = SpannableStringBuilder()
    }

    fun addSpace(): LabeledIconTextBuilder {
        text.apply {
            append(" ")
            // Counting the space keeps spanCount equal to the text length, which addTextIcon uses
            // as its span offset.
            spanCount++
        }
        return this
    }

    fun addTextIcon(
        @StringRes res: Int,
        @DrawableRes iconRes: Int,
        @ColorRes colorRes: Int,
    ): LabeledIconTextBuilder {
        // Once build has cleared the context, the call returns without adding text or a
        // description.
        val localContext = context ?: return this
        val title = localContext.getString(res)

        val color = localContext.getColor(colorRes)
        // Draws the icon as background with the title on top into a bitmap for an image span
        val drawable = context?.run {
            val textPaint = Paint().apply {
                isAntiAlias = true
                this.color = color
                textSize = UIUtil.sp2px(10f)
            }
            val fontMetrics = textPaint.fontMetrics
            val textWidth = textPaint.measureText(title, 0, title.length)
            // The ascent is negative, so negating it and adding the descent gives the full glyph
            // height.
            val textHeight = -fontMetrics.ascent + fontMetrics.descent

            val spacing = UIUtil.dp2px(4.5f)
            val padding = UIUtil.dp2px(4f)
            val dst = UIUtil.dp2px(4f)
            
            // The width adds 4.5dp of spacing on each side of the text, and the height adds 4dp
            // above and 4dp below it.
            val canvasWidth = (textWidth + spacing + spacing).toInt()
            val canvasHeight = (textHeight + padding + dst).toInt()
            // Centers the text vertically. With canvasHeight 30 and textHeight 14, the baseline
            // sits at 30 - 8 - descent.
            val baseline: Float =
                canvasHeight - (canvasHeight - textHeight) / 2 - fontMetrics.descent

            val bitmap = createBitmap(canvasWidth, canvasHeight)
            val canvas = Canvas(bitmap)
            
            ContextCompat.getDrawable(this, iconRes)?.apply {
                setBounds(0, 1, canvasWidth, canvasHeight)
                draw(canvas)
            }
            canvas.drawText(
                title,
                spacing,
                baseline,
                textPaint
            )
            ImageSpan(this, bitmap)
        }
        
        return drawable?.let { local ->
            text.run {
                // The placeholder character is never seen, because the image span covering offset
                // spanCount draws over it.
                append("i")
                setSpan(local, spanCount, spanCount + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanCount++
            }
            contentDescriptions.add(title)
            this
        } ?: kotlin.run {
            this
        }
    }

    /**
     * Returns the same builder instance rather than a copy, so later appends through it would
     * still change the result.
     */
    fun build() = text.apply {
        context = null
    }

    fun buildWithContentDescription() = text.apply {
        context = null
    } to contentDescriptions.joinToString(",")
}
