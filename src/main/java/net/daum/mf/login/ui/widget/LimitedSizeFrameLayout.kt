/*
 * Caps how wide this FrameLayout's content can grow by enlarging its horizontal padding at measure
 * time, using a max width read from the lsl_max_width attribute. A max width of zero, or one not
 * below the available width, leaves the padding as set in XML.
 */
package net.daum.mf.login.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import net.daum.mf.login.R

class LimitedSizeFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val paddingRect = Rect()
    private val maxWidth: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LimitedSizeFrameLayout, defStyleAttr, defStyleRes)
        maxWidth = a.getDimensionPixelSize(R.styleable.LimitedSizeFrameLayout_lsl_max_width, 0)
        a.recycle()
        // The padding from XML is saved before any onMeasure so that padding added on one pass is
        // not compounded on the next.
        paddingRect.set(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        // E.g. a width of 1000 with 20px side padding leaves 960; a max of 600 then adds 180 to
        // each side, giving 200 and 200.
        val availableWidth = with(paddingRect) { measuredWidth - left - right }

        // When wider than maxWidth, widen the horizontal padding evenly so the content stays centered.
        val (paddingLeft, paddingRight) = if (maxWidth in 1..(availableWidth - 1))
            ((availableWidth - maxWidth) / 2).let {
                Pair(paddingRect.left + it, paddingRect.right + it)
            } else {
            Pair(paddingRect.left, paddingRect.right)
        }
        setPadding(paddingLeft, paddingRect.top, paddingRight, paddingRect.bottom)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
