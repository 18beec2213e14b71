/*
 * Draws a text-colour menu button: an icon picked by the selected state, then a small dot in the
 * current text colour with a thin outline. setColor stores the colour, replacing 0 with
 * Keditor.defaultStyle.primaryFontColor, and invalidates to trigger a repaint.
 */
package com.kakao.keditor.plugin.attrs.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.kakao.common.util.dp2px
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.Keditor
import com.kakao.keditor.R

class TextColorMenuBtnView : View {
  private var textColor: Int = 0

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The selected state picks the typecolor_tw icon, otherwise typecolor_tb; both are drawn in
    // the same 3–25 dp box.
    val tRes = if (isSelected) R.drawable.typecolor_tw else R.drawable.typecolor_tb
    val drawable = resources.getDrawable(tRes)
    drawable.setBounds(dp2pxRoundDown(3f), dp2pxRoundDown(3f), dp2pxRoundDown(25f), dp2pxRoundDown(25f))
    drawable.draw(canvas)
    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = textColor
    // The dot is a 7 dp square with a 7 dp corner radius, which exceeds half its side, so it
    // renders round.
    canvas.drawRoundRect(RectF(dp2px(16f), dp2px(15f), dp2px(23f), dp2px(22f)), dp2pxRoundDown(7f).toFloat(), dp2pxRoundDown(7f).toFloat(), paint)
    paint.style = Paint.Style.STROKE
    val strokeWidth = dp2pxRoundDown(1f)
    // The outline rect is inset by half a dp on each side so the 1 dp stroke sits on the dot's
    // edge; its colour follows the selected state.
    val rectOut = RectF(dp2px(16.5f), dp2px(15.5f), dp2px(22.5f), dp2px(21.5f))
    paint.strokeWidth = strokeWidth.toFloat()
    paint.isAntiAlias = false
    paint.color = resources.getColor(if (isSelected) R.color.white30per else R.color.black20per)
    canvas.drawRoundRect(rectOut, dp2pxRoundDown(7f).toFloat(), dp2pxRoundDown(7f).toFloat(), paint)
  }

  fun setColor(colorRGB: Int) {
    textColor = if (colorRGB == 0) {
      Keditor.defaultStyle.primaryFontColor
    } else {
      colorRGB
    }

    invalidate()
  }
}
