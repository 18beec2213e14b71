/*
 * Checks DaumLoginInfoActivity against a login seeded in setUp. The screen shows the account's
 * login id, and its logout button logs out completely, reports RESULT_OK through the
 * ResultReceiver passed in the intent, and finishes. The receiver records result codes in results.
 * The test polls that list while idling the main looper, because the result does not arrive within
 * the click itself.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.ResultReceiver
import android.webkit.CookieManager
import androidx.test.core.app.ApplicationProvider
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DaumLoginHolder
import unnamed.DaumLoginSdkConfig
import unnamed.DaumLoginStateManager

@RunWith(RobolectricTestRunner::class)
class DaumLoginInfoActivityTest {

    /**
     * Result codes received by the screen's ResultReceiver, in the order they arrive.
     */
    private val results = mutableListOf<Int>()

    @Before
    fun setUp() {
        DaumLoginHolder.daumLoginSdkConfig =
            DaumLoginSdkConfig(ApplicationProvider.getApplicationContext<Application>(), DaumLoginPhase.PRODUCTION, false)
        // The HM_CU cookie plus a validity of 7200 seconds make the seeded login one that needs no
        // refresh, as DaumLoginStateTest shows.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(),
            DaumLoginAccount("login-1", "user-1", "daum-1", null, null, null, 7200),
        )
    }

    private fun launch(): DaumLoginInfoActivity {
        // A null handler makes the ResultReceiver call onReceiveResult on the sending thread, so
        // results fills without a looper of its own.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                results += resultCode
            }
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), DaumLoginInfoActivity::class.java)
            .putExtra("result_receiver", receiver)
        val controller = Robolectric.buildActivity(DaumLoginInfoActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun theScreenShowsTheLoginAndClosesOnceLoggedOut() {
        val activity = launch()
        // Idling runs any work the screen posted during setup before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        val loginId = activity.findViewById<android.widget.TextView>(net.daum.android.cafe.R.id.login_id)!!
        assertEquals("login-1", loginId.text.toString())

        activity.findViewById<android.view.View>(net.daum.android.cafe.R.id.logout)!!.performClick()
        // Polls for up to 30 s, idling every 10 ms, until the logout sends its result. On timeout
        // the loop just ends and the asserts below fail.
        val deadline = System.currentTimeMillis() + 30000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(DaumLoginStateManager.loginStateFlow.value is DaumLoginState.Result.Logout.Completely)
        // Exactly one RESULT_OK must arrive; any second result, such as a cancel on finishing,
        // would make this list longer.
        assertEquals(listOf(Activity.RESULT_OK), results)
        assertTrue(activity.isFinishing)
    }
}
