/*
 * Toolbar button for text color that draws a "T" icon and, at its lower right, a small rounded
 * swatch of the current color with a 1dp border. The selected state switches both the icon
 * drawable and the border color. setColor replaces 0 with the default font color before
 * invalidating, so the next onDraw repaints with the new swatch.
 */
package com.kakao.keditor.toolbar.paragraph.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.kakao.common.util.dp2px
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.toolbar.R

class TextColorMenuBtnView : View {
    /**
     * Property initializers run after the superclass constructor, so resources is available here;
     * this default is the same color setColor uses for 0.
     */
    private var color: Int = resources.getColor(R.color.ke_toolbar_default_selected_font_color)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val iconRes = if (isSelected) {
            R.drawable.ke_toolbar_ic_text_color_t_selected
        } else {
            R.drawable.ke_toolbar_ic_text_color_t
        }
        val t = resources.getDrawable(iconRes)
        val left = 3f.dp2pxRoundDown()
        val top = 3f.dp2pxRoundDown()
        val right = 25f.dp2pxRoundDown()
        val bottom = 25f.dp2pxRoundDown()
        t.setBounds(left, top, right, bottom)
        t.draw(canvas)

        val p = Paint()
        p.isAntiAlias = true
        p.color = color
        // The swatch is a 7dp square from (16,15) to (23,22) dp, overlapping the lower right of
        // the 3dp to 25dp icon box.
        val rectLeft = 16f.dp2px()
        val rectTop = 15f.dp2px()
        val rectRight = 23f.dp2px()
        val rectBottom = 22f.dp2px()
        val r = 7f.dp2pxRoundDown().toFloat()
        canvas.drawRoundRect(RectF(rectLeft, rectTop, rectRight, rectBottom), r, r, p)

        // The border path is inset by half a dp so that the 1dp stroke, centered on the path,
        // covers the swatch's outer edge: 16.5dp ± 0.5dp spans 16dp to 17dp.
        p.style = Paint.Style.STROKE
        val strokeWidth = 1f.dp2pxRoundDown().toFloat()

        val borderRectLeft = 16.5f.dp2px()
        val borderRectTop = 15.5f.dp2px()
        val borderRectRight = 22.5f.dp2px()
        val borderRectBottom = 21.5f.dp2px()

        p.strokeWidth = strokeWidth

        val colorRes = if (isSelected) {
            R.color.ke_toolbar_text_color_icon_border_selected
        } else {
            R.color.ke_toolbar_text_color_icon_border
        }
        p.isAntiAlias = false
        p.color = resources.getColor(colorRes)
        canvas.drawRoundRect(RectF(borderRectLeft, borderRectTop, borderRectRight, borderRectBottom), r, r, p)
    }

    fun setColor(colorRGB: Int) {
        // Zero falls back to the same default color the field starts with, so clearing the color
        // restores the initial swatch.
        if (colorRGB == 0) {
            color = resources.getColor(R.color.ke_toolbar_default_selected_font_color)
        } else {
            color = colorRGB
        }
        invalidate()
    }
}
