/*
 * Checks the app language setting against the system's per-app locale store, which the test
 * reaches by creating an AppCompat screen first. After each test the language is reset to follow
 * the device, by passing an empty string. One test checks that only en and ko are kept. The other
 * checks that migrate takes over a language saved under appDisplayLanguage once only.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.util.setting.DataStoreManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLocaleManagerTest {
    @Before
    fun openAScreen() {
        // Since Android 13 the system keeps the app's languages, reached through a running screen.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create because AppCompatActivity requires an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        controller.create()
    }

    @After
    fun followTheDeviceAgain() = AppLocaleManager.INSTANCE.setApplicationLocales("")

    @Test
    fun onlyKoreanAndEnglishCanBeChosenAndAnythingElseFollowsTheDevice() {
        AppLocaleManager.INSTANCE.setApplicationLocales("en")
        assertEquals("en", AppLocaleManager.INSTANCE.applicationLocales)

        AppLocaleManager.INSTANCE.setApplicationLocales("ko")
        assertEquals("ko", AppLocaleManager.INSTANCE.applicationLocales)

        AppLocaleManager.INSTANCE.setApplicationLocales("ja")
        // An unsupported tag is not kept, and the empty result means the app follows the device.
        assertEquals("", AppLocaleManager.INSTANCE.applicationLocales)
    }

    @Test
    fun theStoredLanguageIsTakenOverOnlyOnce() {
        DataStoreManager.init(ApplicationProvider.getApplicationContext())
        DataStoreManager.putSync("appDisplayLanguage", "ko")

        AppLocaleManager.INSTANCE.migrate()
        assertEquals("ko", AppLocaleManager.INSTANCE.applicationLocales)

        DataStoreManager.putSync("appDisplayLanguage", "en")
        // After the first migrate, later changes to the old stored setting no longer reach the app
        // language.
        AppLocaleManager.INSTANCE.migrate()
        assertEquals("ko", AppLocaleManager.INSTANCE.applicationLocales)
    }
}
