package net.daum.android.cafe.activity.createcafe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DefaultUrlProvider
import java.net.URL

/**
 * The cafe maker opened as the home's create guide opens it (an intent of CreateCafeActivity) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): a name and address typed, the terms agreed and the form sent, the cafe
 * exists with its maker as admin and the screen shows it made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CreateCafeActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            // Only the tasks due now: the progress animation keeps posting frames when the clock moves.
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun theSentFormMakesTheCafe() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CreateCafeActivity::class.java)
        val activity = Robolectric.buildActivity(CreateCafeActivity::class.java, intent).setup().get()
        val binding = activity.createCafeView.binding
        // The terms are asked for until the member agreed once.
        waitFor("the terms") { binding.createCafeForm.llLegalAcceptWrapper.takeIf { it.visibility == View.VISIBLE } }

        binding.createCafeForm.etName.setText("Garden Walkers")
        binding.createCafeForm.etAddress.setText("gardenwalk")
        binding.createCafeForm.cbTermsAccept.checked = true
        binding.createCafeForm.cbPrivateDutyAccept.checked = true
        Thread.sleep(600) // the app's buttons take a click half a second after the last one
        binding.btnCreate.performClick()

        waitFor("the cafe made") { binding.createCafeComplete.root.takeIf { it.visibility == View.VISIBLE && binding.btnCreate.visibility == View.GONE } }
        assertEquals("Garden Walkers", binding.createCafeComplete.tvCafeName.text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val cafe = JSONObject(URL(base.trimEnd('/') + "/v1/cafeinfo/gardenwalk").readText())
        assertEquals("Garden Walkers", cafe.getJSONObject("cafeInfo").getString("name"))
        assertTrue(cafe.getJSONObject("member").getBoolean("admin"))
    }
}
