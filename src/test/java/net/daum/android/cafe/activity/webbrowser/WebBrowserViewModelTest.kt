/*
 * Checks that closing WebBrowserViewModel records the event-page policy that DataStoreEventPolicy
 * reads back. close builds a view model from a SavedStateHandle holding the browser type and url,
 * optionally toggles the do-not-open check, and then closes the page. Only a NotOpenToday or
 * NotOpenForever page closed with the check is expected to make isEventOpenAllowed false for its
 * url.
 */
package net.daum.android.cafe.activity.webbrowser

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.util.setting.DataStoreManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DataStoreEventPolicy

/** An event page closed with "don't show again" (today or forever) stays closed; without the check it opens again. */
@RunWith(RobolectricTestRunner::class)
class WebBrowserViewModelTest {

    /**
     * The store is initialised with the application context before each test because both the view
     * model and the policy read from it.
     */
    @Before
    fun setUp() = DataStoreManager.init(ApplicationProvider.getApplicationContext())

    /**
     * Runs main-looper work posted by the view model, so a setting written on close is stored
     * before allowed reads it.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun close(type: WebBrowserType, url: String, doNotOpen: Boolean) {
        val viewModel = WebBrowserViewModel(SavedStateHandle(mapOf("type" to type, "url" to url)))
        settle()
        if (doNotOpen) viewModel.toggleDoNotOpen()
        viewModel.onCloseClicked()
        settle()
    }

    private fun allowed(url: String) = DataStoreEventPolicy.getInstance().isEventOpenAllowed(url)

    @Test
    fun closingWithTheCheckKeepsTheEventClosed() {
        close(WebBrowserType.NotOpenToday, "https://event.example/today", doNotOpen = true)
        assertFalse(allowed("https://event.example/today"))

        close(WebBrowserType.NotOpenForever, "https://event.example/forever", doNotOpen = true)
        assertFalse(allowed("https://event.example/forever"))
    }

    @Test
    fun closingWithoutTheCheckOrOnAnOrdinaryPageRecordsNothing() {
        close(WebBrowserType.NotOpenToday, "https://event.example/a", doNotOpen = false)
        assertTrue(allowed("https://event.example/a"))

        // A Default page ignores the check, so its url stays allowed.
        close(WebBrowserType.Default, "https://event.example/b", doNotOpen = true)
        assertTrue(allowed("https://event.example/b"))
    }
}
