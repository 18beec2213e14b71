/*
 * Custom view for the text background color button: it fills a rounded 22 dp square with the
 * current color and draws a glyph over it. The glyph is one of two drawables, chosen from the
 * color's ColorType select image and from night mode. setColor stores the color, substituting a
 * default for 0, and invalidates the view to trigger onDraw.
 */
package com.kakao.keditor.toolbar.toolbaroverlay.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.kakao.common.util.dp2px
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.common.util.isUsingNightModeResources
import com.kakao.keditor.R
import com.kakao.keditor.plugin.attrs.text.ColorType

class TextBackgroundColorMenuBtnView : View {
    private var color = 0

    private val tRes: Int
        get() {
            val isNightModeOn = context.isUsingNightModeResources()
            // Colors that getTypeByDisplayColor does not match fall back to CLEAR's select image.
            val colorType = ColorType.getTypeByDisplayColor(context, color)?: ColorType.CLEAR
            val imageResId = colorType.selectImage

            // Example: a transparent color, or a ColorType whose selectImage is
            // ke_ic_selected_check_b, gives the _b glyph; in night mode check_w_invertable, and in
            // day mode check_b_invertable, also give _b; anything else gives _w.
            return if (color != Color.TRANSPARENT &&  // transparent color
                    imageResId != R.drawable.ke_ic_selected_check_b &&
                    (!isNightModeOn || imageResId != R.drawable.ke_ic_selected_check_w_invertable) &&
                    (isNightModeOn || imageResId != R.drawable.ke_ic_selected_check_b_invertable)) {
                R.drawable.ke_toolbar_ic_text_bg_t_w
            } else {
                R.drawable.ke_toolbar_ic_text_bg_t_b
            }
        }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = Paint()
        p.isAntiAlias = true
        p.color = color
        val backgroundRectF = RectF(3f.dp2px(), 3f.dp2px(), 25f.dp2px(), 25f.dp2px())
        canvas.drawRoundRect(backgroundRectF, 2.5f.dp2px(), 2.5f.dp2px(), p)

        // Drawn after the fill so the glyph sits on top, in the same 3–25 dp box.
        resources.getDrawable(tRes).also {
            it.setBounds(3f.dp2pxRoundDown(), 3f.dp2pxRoundDown(), 25f.dp2pxRoundDown(), 25f.dp2pxRoundDown())
            it.draw(canvas)
        }
    }

    fun setColor(color: Int) {
        if (color == 0) { // rgb + alpha = 0
            this.color = resources.getColor(R.color.ke_toolbar_default_selected_font_background_color)
        } else {
            this.color = color
        }
        invalidate()
    }
}
