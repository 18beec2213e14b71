/*
 * Runs the start-login flow through DaumLoginSdk.startLogin up to a failed Kakao account login,
 * under Robolectric. The host activity asks to start DaumLoginBridgeActivity, and the test
 * launches it by hand from the captured intent. The bridge shows its web login choice only after
 * its notice request gets no answer, and a click on that choice ends in an error. The test checks
 * that the bridge finishes and that DaumLoginStateManager holds a complete logout carrying the
 * exception. After the bridge is destroyed, the failure callback must get one CANCELED and the
 * success callback nothing.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.R
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.api.DaumLoginApiFactory
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class DaumLoginBridgeActivityTest {

    @Before
    fun setUp() {
        // the notice request goes to this machine, where nothing answers: no notice, so the login choices show
        System.setProperty(DaumLoginApiFactory.LOGIN_URL_SETTING, "http://localhost:1")
        // Sets the shared config the login code reads, using the application context and the
        // PRODUCTION phase.
        DaumLoginHolder.daumLoginSdkConfig =
            DaumLoginSdkConfig(ApplicationProvider.getApplicationContext<Application>(), DaumLoginPhase.PRODUCTION, false)
    }

    @After
    fun tearDown() {
        // Clearing the property keeps the redirected login URL from reaching other tests in the
        // same JVM.
        System.clearProperty(DaumLoginApiFactory.LOGIN_URL_SETTING)
    }

    /**
     * Pumps the main looper every 10 ms until the condition holds or 30 s pass. On timeout it
     * simply returns, so the assertions that follow are what report a hang.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aFailedKakaoLoginClosesTheBridgeAndFailsTheLoginRequest() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failures = mutableListOf<DaumLoginSdkException>()
        val successes = mutableListOf<DaumLoginState.Result>()

        DaumLoginSdk.startLogin(host, success = { successes += it }, failure = { failures += it })

        // Robolectric only records the intent the host started, so the test replays it through
        // buildActivity.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DaumLoginBridgeActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(DaumLoginBridgeActivity::class.java, intent)
        // The theme is set before setup because an AppCompat activity needs an AppCompat theme by
        // the time onCreate runs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val bridge = controller.setup().get()
        val webLogin = bridge.findViewById<View>(R.id.layout_web_login)!!
        // The layout becomes visible only after the background notice request has failed, so the
        // test waits for it.
        idleUntil { webLogin.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, webLogin.visibility)
        // the sign-in stand-in has no KakaoTalk
        assertEquals(View.GONE, bridge.findViewById<View>(R.id.layout_talk_login)!!.visibility)

        // the Kakao account login of the stand-in answers with an error
        bridge.findViewById<View>(R.id.login_with_web)!!.performClick()
        // The error finishes the bridge at once, with no looper idling in between.
        assertTrue(bridge.isFinishing)
        val state = DaumLoginStateManager.loginStateFlow.value
        assertTrue(state is DaumLoginState.Result.Logout.Completely)
        assertNotNull((state as DaumLoginState.Result.Logout.Completely).exception)

        // The lifecycle is driven to destroy before the test waits. The failure then arrives as
        // CANCELED, even though the login answered with an error.
        controller.pause().stop().destroy()
        idleUntil { failures.isNotEmpty() }
        assertEquals(listOf(DaumLoginErrorCode.CANCELED), failures.map { it.errorCode })
        assertTrue(successes.isEmpty())
    }
}
