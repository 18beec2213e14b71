/*
 * Custom view for the text color button: it draws a text glyph, then a small filled swatch in the
 * current color at the lower right with a 1 dp border. Both the glyph drawable and the border
 * color switch on the view's selected state.
 */
package com.kakao.keditor.toolbar.toolbaroverlay.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.kakao.common.util.dp2px
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.R

class TextColorMenuBtnView : View {
    /**
     * Initialized from resources, which is usable here because property initializers run after the
     * View constructor.
     */
    private var color = resources.getColor(R.color.ke_toolbar_default_selected_font_color)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val tRes = if (isSelected) {
            R.drawable.ke_toolbar_ic_text_color_t_selected
        } else {
            R.drawable.ke_toolbar_ic_text_color_t
        }

        resources.getDrawable(tRes).also {
            it.setBounds(3f.dp2pxRoundDown(), 3f.dp2pxRoundDown(), 25f.dp2pxRoundDown(), 25f.dp2pxRoundDown())
            it.draw(canvas)
        }
        val p = Paint()
        p.isAntiAlias = true
        p.color = color
        // A 7 dp square with 7 dp corner radii, painted after the glyph so it is drawn over it.
        canvas.drawRoundRect(RectF(16f.dp2px(), 15f.dp2px(), 23f.dp2px(), 22f.dp2px()), 7f.dp2pxRoundDown().toFloat(), 7f.dp2pxRoundDown().toFloat(), p)

        p.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f.dp2pxRoundDown().toFloat()
            isAntiAlias = false
            color = if (isSelected) {
                resources.getColor(R.color.ke_toolbar_text_color_icon_border_selected)
            } else {
                resources.getColor(R.color.ke_toolbar_text_color_icon_border)
            }
        }

        // Inset 0.5 dp per side so the 1 dp stroke, centered on the path, has its outer edge on
        // the swatch's 16–23 by 15–22 dp bounds.
        val strokeRect = RectF(16.5f.dp2px(), 15.5f.dp2px(), 22.5f.dp2px(), 21.5f.dp2px())
        canvas.drawRoundRect(strokeRect, 7f.dp2pxRoundDown().toFloat(), 7f.dp2pxRoundDown().toFloat(), p)
    }

    fun setColor(colorRGB: Int) {
        if (colorRGB == 0) { // rgb + alpha = 0
            this.color = resources.getColor(R.color.ke_toolbar_default_selected_font_color)
        } else {
            this.color = colorRGB
        }
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)
}
