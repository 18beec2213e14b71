/*
 * Checks how GfpLanguage.SYSTEM turns a context's locale into a language code. Each case builds a
 * context whose configuration carries a chosen locale.
 */
package com.naver.gfpsdk

import android.content.Context
import android.content.res.Configuration
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GfpLanguageTest {
    private fun contextIn(locale: Locale): Context {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Copies the application configuration and changes only its locale.
        // createConfigurationContext then returns a context whose resources report that locale.
        val config = Configuration(app.resources.configuration).apply { setLocale(locale) }
        return app.createConfigurationContext(config)
    }

    @Test
    fun systemTakesTheCodeOfTheLanguageThatMatchesTheContextLocale() {
        // Chinese with region HK gives "zh_hk", which includes the region. Canadian French gives
        // plain "fr". Locale("in", "ID") uses the older Indonesian code, and the expected result
        // is "id".
        assertEquals("zh_hk", GfpLanguage.SYSTEM.getLocaleCode(contextIn(Locale("zh", "HK"))))
        assertEquals("fr", GfpLanguage.SYSTEM.getLocaleCode(contextIn(Locale.CANADA_FRENCH)))
        assertEquals("id", GfpLanguage.SYSTEM.getLocaleCode(contextIn(Locale("in", "ID"))))
    }

    @Test
    fun systemFallsBackToEnglishForALocaleNoLanguageMatches() {
        // Italian matches no language and falls back to "en". Chinese without a region also gets
        // "en", so the HK match above depends on the region.
        assertEquals("en", GfpLanguage.SYSTEM.getLocaleCode(contextIn(Locale.ITALY)))
        assertEquals("en", GfpLanguage.SYSTEM.getLocaleCode(contextIn(Locale.CHINESE)))
    }
}
