/*
 * Toolbar button that paints the current background color as a rounded square and overlays a "T"
 * icon whose shade is chosen to stay readable on that color. setColor stores the color,
 * substituting a resource color for 0, and then invalidates the view. onDraw then draws the square
 * and asks getTRes which icon drawable to place on top.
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
import com.kakao.common.util.isUsingNightModeResources
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.toolbar.R

class TextBackgroundColorMenuBtnView : View {
    /**
     * Stays 0 until setColor is first called, and getTRes treats 0 as needing the dark icon.
     */
    private var color: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Looks up the ColorType whose display color matches the current color, then uses the
     * check-mark image that type would show to choose between the dark and light "T" drawables.
     */
    private fun getTRes(): Int {
        val usingNightModeResources = context.isUsingNightModeResources()
        val selectImage = ColorType.getTypeByDisplayColor(context, color).selectImage
        // a dark check mark on the selected color means a light background, so the "T" is drawn dark
        val darkIcon = color == 0 || selectImage == R.drawable.ke_ic_selected_check_b ||
                (usingNightModeResources && selectImage == R.drawable.ke_ic_selected_check_w_invertable) ||
                (!usingNightModeResources && selectImage == R.drawable.ke_ic_selected_check_b_invertable)

        return if (darkIcon) {
            R.drawable.ke_toolbar_ic_text_bg_t_b
        } else {
            R.drawable.ke_toolbar_ic_text_bg_t_w
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = Paint()
        p.isAntiAlias = true
        p.color = color

        // The square spans 3dp to 25dp on both axes, 22dp wide with 2.5dp corners. The icon below
        // reuses the same box, rounded down to whole pixels because setBounds takes integers.
        val left = 3f.dp2px()
        val top = 3f.dp2px()
        val right = 25f.dp2px()
        val bottom = 25f.dp2px()
        canvas.drawRoundRect(RectF(left, top, right, bottom), 2.5f.dp2px(), 2.5f.dp2px(), p)

        val t = resources.getDrawable(getTRes())
        t.setBounds(3f.dp2pxRoundDown(), 3f.dp2pxRoundDown(), 25f.dp2pxRoundDown(), 25f.dp2pxRoundDown())
        t.draw(canvas)
    }

    fun setColor(color: Int) {
        // A 0 argument is mapped to the default background color, so the square is painted with
        // that color rather than 0.
        this.color = if (color == 0) {
            resources.getColor(R.color.ke_toolbar_default_selected_font_background_color)
        } else {
            color
        }
        invalidate()
    }
}
