package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import net.daum.android.cafe.util.UIUtil

/**
 * Builds a row of text icons (a label drawn on a background, one placeholder character each) and
 * the matching content description, the labels joined by commas. Drawn as
 * net.daum.android.cafe.util.ArticleAttachInfoBuilder draws its icons.
 */
class TextIconBuilder(private val context: Context) {
    private val builder = SpannableStringBuilder()
    private val contentDescriptions = mutableListOf<String>()

    fun addTextIcon(@StringRes textRes: Int, @DrawableRes backgroundRes: Int, @ColorRes textColorRes: Int): TextIconBuilder {
        val text = context.getString(textRes)
        val start = builder.length
        // The "i" only stands in for the icon image.
        builder.append("i")
        builder.setSpan(textIcon(text, backgroundRes, ContextCompat.getColor(context, textColorRes)), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentDescriptions += text
        return this
    }

    fun addSpace(): TextIconBuilder {
        builder.append(" ")
        return this
    }

    fun buildWithContentDescription(): Pair<SpannableStringBuilder, String> =
        Pair(builder, contentDescriptions.joinToString(","))

    /**
     * The label at 10sp on the background, padded 4.5dp left and right and 4dp top and bottom.
     */
    private fun textIcon(text: String, @DrawableRes backgroundRes: Int, textColor: Int): ImageSpan {
        val paint = Paint().apply {
            isAntiAlias = true
            color = textColor
            textSize = UIUtil.sp2px(10.0f).toFloat()
        }
        val fontMetrics = paint.fontMetrics
        val textWidth = paint.measureText(text)
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val horizontalPadding = UIUtil.dp2px(4.5f).toFloat()
        val verticalPadding = UIUtil.dp2px(4.0f).toFloat()
        val width = (horizontalPadding + textWidth + horizontalPadding).toInt()
        val height = (verticalPadding + textHeight + verticalPadding).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        ContextCompat.getDrawable(context, backgroundRes)?.let {
            it.setBounds(0, 1, width, height)
            it.draw(canvas)
        }
        // The baseline centres the text vertically inside the icon.
        canvas.drawText(text, horizontalPadding, height - (height - textHeight) / 2f - fontMetrics.descent, paint)
        return ImageSpan(context, bitmap)
    }
}
