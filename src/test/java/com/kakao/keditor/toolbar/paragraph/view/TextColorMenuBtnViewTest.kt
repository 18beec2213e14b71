/*
 * Renders TextColorMenuBtnView into an offscreen bitmap and samples one pixel inside its colour
 * chip. It checks that a set colour is drawn as given and that 0 draws the toolbar's default
 * selected font colour instead. Native graphics mode is needed so that drawing actually produces
 * pixels.
 */
package com.kakao.keditor.toolbar.paragraph.view

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.kakao.common.util.dp2px
import com.kakao.keditor.toolbar.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextColorMenuBtnViewTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The colour at the middle of the chip that onDraw puts at 16..23dp by 15..22dp. */
    private fun chipColor(view: TextColorMenuBtnView): Int {
        val bitmap = Bitmap.createBitmap(30f.dp2px().toInt(), 30f.dp2px().toInt(), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The bitmap is 30dp square, matching the layout bounds the test gives. The sampled point,
        // 19.5dp by 18.5dp, is the midpoint of 16..23 and 15..22, which keeps it clear of the
        // chip's edges, where anti-aliasing could blend colours.
        return bitmap.getPixel(19.5f.dp2px().toInt(), 18.5f.dp2px().toInt())
    }

    @Test
    fun chipShowsTheSetColourAndZeroFallsBackToTheDefault() {
        val view = TextColorMenuBtnView(context).apply { layout(0, 0, 30f.dp2px().toInt(), 30f.dp2px().toInt()) }

        view.setColor(0xFFFF0000.toInt())
        assertEquals(0xFFFF0000.toInt(), chipColor(view))

        view.setColor(0)
        assertEquals(ContextCompat.getColor(context, R.color.ke_toolbar_default_selected_font_color), chipColor(view))
    }
}
