/*
 * Checks when a Login result reports isRefreshNeeded. The answer depends on whether the HM_CU
 * cookie for daum.net is present and on how much time has passed relative to the account's
 * validity. Time comes from the Robolectric clock, which ShadowSystemClock moves forward. States
 * that are not logins never need a refresh.
 */
package net.daum.mf.login.model

import android.webkit.CookieManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DaumLoginStateTest {

    /**
     * Builds a Login state that sets only the ids and the validity in seconds.
     */
    private fun login(validitySeconds: Long) = DaumLoginState.Result.Login(
        DaumLoginRequestKey.unspecified(),
        DaumLoginAccount("login-1", "user-1", null, null, null, null, validitySeconds),
    )

    @Test
    fun aLoginNeedsRefreshingWithoutItsCookieOrAnHourBeforeItEnds() {
        // Before any HM_CU cookie is set, even a new two-hour login needs refreshing.
        assertTrue(login(7200).isRefreshNeeded)

        // With this cookie on .daum.net, the next new login counts as current.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        val state = login(7200)
        assertFalse(state.isRefreshNeeded)

        // two hours of validity: refreshed after the first hour
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61))
        assertTrue(state.isRefreshNeeded)

        // a validity of an hour or less waits 23 hours
        val short = login(3600)
        // Twenty-two hours later the login is still inside its 23-hour wait. Two more hours make
        // 24, which is past it.
        ShadowSystemClock.advanceBy(Duration.ofHours(22))
        assertFalse(short.isRefreshNeeded)
        ShadowSystemClock.advanceBy(Duration.ofHours(2))
        assertTrue(short.isRefreshNeeded)
    }

    @Test
    fun onlyALoginCanNeedRefreshing() {
        // The initial waiting state and a complete logout both report false.
        assertFalse(DaumLoginState.Waiting.Initial.isRefreshNeeded)
        assertFalse(
            DaumLoginState.Result.Logout.Completely(DaumLoginRequestKey.unspecified(), null).isRefreshNeeded,
        )
    }
}
