/*
 * Checks how DaumLoginRepository moves the shared login state held by DaumLoginStateManager in
 * four operations: background login, logout, refresh and cookie sync. setUp installs an SDK config
 * built on the test application and removes any stored last account, so each test starts with no
 * stored account. Each test then sets the starting state explicitly before acting, and the
 * suspending calls run inside runBlocking.
 */
package net.daum.mf.login.data.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.daum.mf.login.data.account.DaumLoginAccountRepository
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DaumLoginHolder
import unnamed.DaumLoginSdkConfig
import unnamed.DaumLoginStateManager

@RunWith(RobolectricTestRunner::class)
class DaumLoginRepositoryTest {

    /**
     * One unspecified request key is shared by every state change and repository call in these
     * tests.
     */
    private val key = DaumLoginRequestKey.unspecified()
    private val account = DaumLoginAccount("login-1", "user-1", "daum-1", null, null, null, 7200)

    @Before
    fun setUp() {
        // The config is installed before the stored account is removed, so the removal runs with
        // this test's application.
        DaumLoginHolder.daumLoginSdkConfig =
            DaumLoginSdkConfig(ApplicationProvider.getApplicationContext<Application>(), DaumLoginPhase.PRODUCTION, false)
        // the stored account outlives a test (the SDK keeps its preferences)
        runBlocking { DaumLoginAccountRepository.removeLastLoginAccount() }
    }

    @Test
    fun aBackgroundLoginWithoutAStoredAccountLogsOutCompletely() = runBlocking {
        // Starting from in progress, the background login finds no stored account. It returns a
        // failure and moves the state to a complete logout, not a temporary one.
        DaumLoginStateManager.setInProgress(key, null)

        val result = DaumLoginRepository.backgroundLogin(key)

        assertTrue(result.isFailure)
        assertTrue(DaumLoginStateManager.loginStateFlow.value is DaumLoginState.Result.Logout.Completely)
    }

    @Test
    fun logoutWithoutAKakaoTokenClearsTheStoredAccount() = runBlocking {
        DaumLoginAccountRepository.setLastLoginAccount(account)
        DaumLoginStateManager.setLogin(key, account)

        // The account is both stored and logged in. A successful logout sets the complete-logout
        // state and also removes the stored account.
        assertTrue(DaumLoginRepository.logout(key).isSuccess)

        assertTrue(DaumLoginStateManager.loginStateFlow.value is DaumLoginState.Result.Logout.Completely)
        assertNull(DaumLoginAccountRepository.getLastLoginAccount())
    }

    @Test
    fun refreshStartsOnlyFromInitialTemporaryLogoutOrAStaleLoginUnlessForced() {
        // From a complete logout an unforced refresh is declined and the state stays as it is. A
        // forced refresh is accepted and shows as the in-progress waiting state.
        DaumLoginStateManager.setLogoutCompletely(key, null)
        assertFalse(DaumLoginRepository.refreshLogin(key, force = false))
        assertTrue(DaumLoginStateManager.loginStateFlow.value is DaumLoginState.Result.Logout.Completely)

        assertTrue(DaumLoginRepository.refreshLogin(key, force = true))
        assertTrue(DaumLoginStateManager.loginStateFlow.value is DaumLoginState.Waiting.InProgress)
    }

    @Test
    fun aLoginWithoutItsCookieTurnsIntoATemporaryLogout() {
        DaumLoginStateManager.setLogin(key, account)

        // No login cookie was set in this test, so syncing turns the login into a temporary logout
        // that keeps the account and carries INVALID_COOKIE.
        DaumLoginRepository.syncWithCookie(key)

        val state = DaumLoginStateManager.loginStateFlow.value as DaumLoginState.Result.Logout.Temporary
        assertEquals(account, state.account)
        assertEquals(DaumLoginErrorCode.INVALID_COOKIE, state.exception.errorCode)
    }
}
