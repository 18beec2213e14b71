/*
 * Draws its text with a strike-through line and changes only the width measurement. When the
 * parent gives a bounded, positive width and the full text plus padding is wider than that width,
 * it asks the base TextView to measure against a width of zero in the same mode. In every other
 * case it measures as a normal TextView.
 */
package com.kakao.adfit.ads.talk

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import com.kakao.adfit.common.InternalApi
import kotlin.math.roundToInt

@InternalApi
class OriginalPriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        if (specMode == MeasureSpec.UNSPECIFIED || specSize <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val text = text
        val length = text?.length ?: 0
        if (length <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // This is the width needed to show the whole text on one line plus horizontal padding. For
        // example, 120.4 px of text with 8 px of padding on each side rounds to 136, which fits a
        // spec size of 136 but not one of 135.
        val width = paint.measureText(text, 0, length).roundToInt() + paddingLeft + paddingRight
        if (width <= specSize) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // 텍스트가 주어진 너비를 넘으면 너비 0으로 다시 측정한다.
        val updateWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0, specMode)

        super.onMeasure(updateWidthMeasureSpec, heightMeasureSpec)
    }

}
