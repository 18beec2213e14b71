/*
 * Text view that fills a rectangle in a colour resource behind each laid-out line before it draws
 * the text.
 */
package com.kakao.tv.player.debug

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.kakao.tv.player.R

/**
 * 디버그 시 사용될 debug TextView.
 */
class DebugTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun draw(canvas: Canvas) {
        // Before the first layout pass there is no layout to measure, so neither the rectangles
        // nor the text are drawn.
        val layout = layout ?: return

        val lineCount = layout.lineCount
        // paints a background rectangle behind each text line
        val bounds = Rect()
        val paint = Paint()

        paint.color =
            ContextCompat.getColor(context, R.color.ktv_c_CC000000)
        for (i in 0 until lineCount) {
            bounds.top = layout.getLineTop(i)
            bounds.left = layout.getLineLeft(i).toInt()
            bounds.right = layout.getLineRight(i).toInt()
            // Extra line spacing is trimmed from every line except the last, which leaves gaps
            // between the rectangles. For example, with spacingAdd 4, a line whose bottom is 40
            // gets a rectangle bottom of 36.
            val lineSpacingAdd = if (i + 1 == lineCount) 0 else layout.spacingAdd.toInt()
            bounds.bottom = layout.getLineBottom(i) - lineSpacingAdd

            canvas.drawRect(bounds, paint)
        }
        // The text is drawn after the rectangles so that it sits on top of them.
        super.draw(canvas)
    }
}
