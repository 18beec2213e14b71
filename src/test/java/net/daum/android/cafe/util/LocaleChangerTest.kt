/*
 * Checks that LocaleChanger.createChangedOnOreoOrLater returns a context whose configuration leads
 * with the chosen locale, and that it also changes the JVM default locale.
 */
package net.daum.android.cafe.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleChangerTest {
    /**
     * Captured when the test class is built, so restoreLocale can undo the default-locale change
     * before the next test.
     */
    private val systemLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(systemLocale)
    }

    @Test
    fun theChosenDisplayLanguageBecomesTheContextsLocale() {
        val base = ApplicationProvider.getApplicationContext<Context>()

        val changed = LocaleChanger.createChangedOnOreoOrLater(base, Locale("ko"))

        assertEquals("ko", changed.resources.configuration.locales[0].language)
        // The JVM default changes as well, which is why the @After method has to reset it.
        assertEquals("ko", Locale.getDefault().language)
    }
}
