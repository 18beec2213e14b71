/*
 * Checks Setting.isSupportFlashPlay against the brand and model that Robolectric's ShadowBuild
 * reports. Flash play is on for an unlisted model, off for an exactly listed model, and off for a
 * model under the excluded brand.
 */
package net.daum.android.cafe.util.setting

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class SettingFlashPlayTest {
    @Test
    fun flashPlayIsOffOnTheListedModelsAndOnSamsungPhones() {
        ShadowBuild.setBrand("google")
        ShadowBuild.setModel("Pixel 8")
        assertTrue(Setting.isSupportFlashPlay())

        // Models are matched exactly as written.
        ShadowBuild.setModel("sm-n900s")
        assertTrue(Setting.isSupportFlashPlay())
        ShadowBuild.setModel("SM-N900S")
        assertFalse(Setting.isSupportFlashPlay())

        // This model is not on the list, yet the answer turns false once the brand changes, so the
        // brand is checked apart from the model list.
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setModel("SM-S918N")
        assertFalse(Setting.isSupportFlashPlay())
    }
}
