/*
 * Checks the label option that LabelResource.createContent builds from a text, a resolved theme
 * and an optional NativeLabelStyle. In a dark theme each colour comes from the dark properties, or
 * from the default ones where the dark value is null. Without a style the result is a
 * DefaultLabelOption that carries only the text.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.internal.DefaultLabelOption
import com.naver.gfpsdk.internal.NativeComponent.NativeLabelStyle
import com.naver.gfpsdk.internal.NativeComponent.NativeLabelStyleProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelResourceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Going by the assertions below, the positional values are bold, background, highlighted
     * background, text and border colour. The dark set gives only bold and a text colour, so its
     * other colours must come from the default set.
     */
    private val style = NativeLabelStyle(
        default = NativeLabelStyleProperties(false, 0x111111, 0x222222, 0x333333, 0x444444, null),
        dark = NativeLabelStyleProperties(true, null, null, 0x555555, null, null),
    )

    @Test
    fun styledLabelResolvesItsColoursByThemeAndFallsBackToTheDefaultOnesInTheDark() {
        val dark = LabelResource("label", null, "AD", ResolvedTheme.DARK, style).createContent()
        assertEquals("AD", dark.text)
        assertEquals(0x555555, dark.getTextColor(context))
        assertEquals(0x111111, dark.getBgColor(context))
        assertEquals(0x222222, dark.getHighlightedBgColor(context))
        assertEquals(0x444444, dark.getBorderColor(context))
        // Bold comes from the dark set's true, not the default false.
        assertEquals(true, dark.isBold(context))

        val light = LabelResource("label", null, "AD", ResolvedTheme.LIGHT, style).createContent()
        // A light theme reads the default set: text 0x333333 and not bold.
        assertEquals(0x333333, light.getTextColor(context))
        assertEquals(false, light.isBold(context))
    }

    @Test
    fun labelWithoutAStyleGetsTheUnstyledDefaultOption() {
        val option = LabelResource("label", null, "AD", ResolvedTheme.DARK).createContent()
        assertTrue(option is DefaultLabelOption)
        assertEquals("AD", option.text)
        // The unstyled option has no colours, so its text colour is null.
        assertNull(option.getTextColor(context))
    }
}
