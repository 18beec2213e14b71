/*
 * Draws a background-colour swatch button: a rounded square filled with the current colour, with
 * an icon drawable over it. setColor stores the colour, replacing 0 with
 * Keditor.defaultStyle.backgroundColor, and invalidates so that onDraw repaints with it.
 */
package com.kakao.keditor.plugin.attrs.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.kakao.common.util.dp2px
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.Keditor
import com.kakao.keditor.R

class TextBackgroundColorMenuBtnView : View {

  private var color: Int = 0

  private val tRes: Int
    get() {
      // The alpha byte is masked off to build a #RRGGBB string for the ColorType lookup.
      val hexString = String.format("#%06X", 0xFFFFFF and color)
      // typebg_tb is chosen when color is 0 or when the matched type's selected image is
      // palette_selected_b; every other colour gets typebg_tw.
      return if (color == 0 || ColorType.getTypeByString(hexString).selectImage == R.drawable.palette_selected_b) R.drawable.typebg_tb else R.drawable.typebg_tw
    }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val paint = Paint()
    paint.isAntiAlias = true
    // color can still be 0 here if the default background colour is 0, and white is painted in
    // that case.
    paint.color = if (color == 0) Color.WHITE else color
    val dstF = RectF(dp2px(3f), dp2px(3f), dp2px(25f), dp2px(25f))
    canvas.drawRoundRect(dstF, dp2px(2.5f), dp2px(2.5f), paint)
    val tRes = tRes
    val drawable = resources.getDrawable(tRes)
    drawable.setBounds(dp2pxRoundDown(3f), dp2pxRoundDown(3f), dp2pxRoundDown(25f), dp2pxRoundDown(25f))
    drawable.draw(canvas)
  }

  fun setColor(color: Int) {
    if (color == 0) {
      this.color = Keditor.defaultStyle.backgroundColor
    } else {
      this.color = color
    }

    invalidate()
  }
}
