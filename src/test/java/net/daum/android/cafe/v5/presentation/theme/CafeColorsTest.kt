/*
 * Checks that createCafeColors builds a palette from a context and two flags: with isLive false,
 * isLight alone picks the day or night values, while with isLive true the palette follows the
 * context's own configuration and the isLight request is overridden.
 */
package net.daum.android.cafe.v5.presentation.theme

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeColorsTest {

    @Test
    fun previewPaletteFollowsTheRequestedModeWhileLivePaletteFollowsTheContext() {
        // Robolectric's application context, whose configuration the live palette reads.
        val context = ApplicationProvider.getApplicationContext<Context>()

        val light = createCafeColors(context, isLight = true, isLive = false)
        val dark = createCafeColors(context, isLight = false, isLive = false)
        // isLight is false here on purpose, to show that the flag is ignored when isLive is true.
        val live = createCafeColors(context, isLight = false, isLive = true)

        assertTrue(light.isLight)
        assertFalse(dark.isLight)
        // type2 is the one colour compared exactly, 0xFF555555 by day and 0xFFB3B3B3 by night,
        // while icMildBlack only has to differ between the two palettes.
        assertEquals(Color(0xFF555555), light.type2)
        assertEquals(Color(0xFFB3B3B3), dark.type2)
        assertNotEquals(light.icMildBlack, dark.icMildBlack)
        // The app context is in day mode here, so the live palette reads the day colors.
        assertEquals(light.type2, live.type2)
    }
}
