/*
 * Checks Korean detection and the accept-language list while the default locale is temporarily
 * changed.
 */
package unnamed

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleUtilsTest {
    /**
     * Saved so each test can change the process-wide default locale and have restore put it back.
     */
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun koreanIsTheLanguageOfTheFirstDefaultLocaleWhateverItsCountry() {
        Locale.setDefault(Locale.KOREA)
        assertTrue(LocaleUtils.isKo())
        Locale.setDefault(Locale("ko", "US"))
        // Korean with another country still counts, so only the language code matters.
        assertTrue(LocaleUtils.isKo())
        Locale.setDefault(Locale.US)
        assertFalse(LocaleUtils.isKo())
    }

    @Test
    fun theAcceptLanguageValueListsLanguageTagsWithTheDefaultLocaleFirst() {
        Locale.setDefault(Locale.KOREA)
        // Only the first comma-separated tag is checked: the default locale comes first, as ko-KR.
        assertEquals("ko-KR", LocaleUtils.getDefaultLocaleListString().split(",").first())
    }
}
