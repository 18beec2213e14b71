/*
 * Checks that a created DaumLoginRefreshInitializer reacts to the process coming to the foreground
 * by refreshing a temporary logout. The process lifecycle is driven by hand through
 * ProcessLifecycleOwner's LifecycleRegistry: ON_START in the test and ON_STOP after it. The stored
 * account is removed first, so the refresh's background login can only end in a complete logout,
 * which is the state the test waits for.
 */
package net.daum.mf.login.initializer

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.daum.mf.login.data.account.DaumLoginAccountRepository
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DaumLoginHolder
import unnamed.DaumLoginSdkConfig
import unnamed.DaumLoginStateManager

@RunWith(RobolectricTestRunner::class)
class DaumLoginRefreshInitializerTest {

    /** The process goes back to the background, so that the apps of later tests start as a process does. */
    @After
    fun sendTheProcessToTheBackground() {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @Test
    fun comingToTheForegroundRefreshesATemporaryLogout() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The config points at the test application before the stored account is removed.
        DaumLoginHolder.daumLoginSdkConfig = DaumLoginSdkConfig(application, DaumLoginPhase.PRODUCTION, false)
        runBlocking { DaumLoginAccountRepository.removeLastLoginAccount() }
        // The account exists only in the temporary-logout state. Nothing is stored for the refresh
        // to find.
        DaumLoginStateManager.setLogoutTemporary(
            DaumLoginRequestKey.unspecified(),
            DaumLoginAccount("login-1", "user-1", "daum-1", null, null, null, 7200),
            DaumLoginSdkException(DaumLoginErrorCode.NETWORK_ERROR),
        )

        // ON_START is sent after create, so the initializer is already in place when the process
        // reaches the foreground.
        DaumLoginRefreshInitializer().create(application)
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The refresh ends asynchronously, so the loop idles the main looper and sleeps until a
        // complete logout shows or 30 seconds pass. A timeout then fails the assertion below.
        val deadline = System.currentTimeMillis() + 30000
        while (DaumLoginStateManager.loginStateFlow.value !is DaumLoginState.Result.Logout.Completely &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // the refresh ran: with no stored account the background login ends in a complete logout
        assertTrue(DaumLoginStateManager.loginStateFlow.value is DaumLoginState.Result.Logout.Completely)
    }
}
