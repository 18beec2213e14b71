package net.daum.android.cafe.feature.login.daum.repository

import android.app.Application
import android.os.Looper
import android.webkit.CookieManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.daum.mf.login.data.account.DaumLoginAccountRepository
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginRequestKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DaumLoginHolder
import unnamed.DaumLoginSdkConfig
import unnamed.DaumLoginStateManager
import unnamed.LoginAccountModel
import unnamed.LoginState

@RunWith(RobolectricTestRunner::class)
class DaumLoginRepositoryImplTest {

    private val key = DaumLoginRequestKey.unspecified()
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    private val processWasStarted = process.currentState.isAtLeast(Lifecycle.State.STARTED)

    @Before
    fun setUp() {
        // Apps that earlier tests started keep their login collectors on the JVM's one ProcessLifecycleOwner (an earlier
        // test may have brought it to the front); in the background they sit out this test's login, whose app-home
        // sync would write to an earlier app's settings store.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        DaumLoginHolder.daumLoginSdkConfig =
            DaumLoginSdkConfig(ApplicationProvider.getApplicationContext<Application>(), DaumLoginPhase.PRODUCTION, false)
        runBlocking { DaumLoginAccountRepository.removeLastLoginAccount() }
    }

    @After
    fun tearDown() {
        if (processWasStarted) process.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @Test
    fun theSdkLoginStateReachesTheAppAsItsOwnLoginState() {
        DaumLoginStateManager.setLogoutCompletely(key, null)
        val repository = DaumLoginRepositoryImpl()

        // A login comes with its cookie; without it the login asks for a refresh (an app started by an earlier
        // test in this JVM would run one and log out again).
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(key, DaumLoginAccount("login-1", "user-1", "daum-1", null, null, null, 7200))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            LoginState.Result.Login(LoginAccountModel("login-1", "user-1", "daum-1", null, null, null)),
            repository.loginStateFlow.value,
        )
        assertEquals("user-1", runBlocking { repository.getLastLoginUserId() })

        DaumLoginStateManager.setLogoutCompletely(key, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(repository.loginStateFlow.value is LoginState.Result.Logout)
    }
}
