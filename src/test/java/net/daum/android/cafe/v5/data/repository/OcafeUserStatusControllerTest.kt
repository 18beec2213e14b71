/*
 * Tests OcafeUserStatusController with a fixed LoginRepository and a proxied OcafeApi that allows
 * only the public-profile request. A fetch settles on LoggedInWithProfile when the profile
 * arrives, LoggedIn when the profile request fails, and LoggedOut without asking for a profile.
 * handleAuthError answers NotLogin and PublicProfileNotFound with a dialog whose callbacks send
 * login, login-cancel or create-profile events, and returns false for other codes.
 */
package net.daum.android.cafe.v5.data.repository

import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.daum.android.cafe.R
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.model.OcafeProfileDTO
import net.daum.android.cafe.v5.data.model.ProfileStatusDTO
import net.daum.android.cafe.v5.data.model.ProfileTypeDTO
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.UserStatus
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LoginAccountModel
import unnamed.LoginState

@RunWith(RobolectricTestRunner::class)
class OcafeUserStatusControllerTest : CafeFlow {
    /**
     * A login repository that always reports one state; loginStateChangedFlow is empty, so no
     * change arrives during a test.
     */
    private class Login(private val state: LoginState) : LoginRepository {
        override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(state)
        override val loginStateChangedFlow: Flow<LoginState.Result> = emptyFlow()
        override suspend fun awaitLoginState() = state
        override suspend fun getLastLoginUserId() = ""
        override suspend fun startLogout() = Unit
        override suspend fun refreshLoginState() = state
    }

    /**
     * A logged-in account for user "u1", shared by the logged-in cases.
     */
    private val loggedIn = LoginState.Result.Login(LoginAccountModel("id", "u1", null, null, null, null))

    /**
     * Only getOcafePublicProfile is allowed, and the profile lambda runs on each call, so a test
     * picks success, a failing flow, or a throw if called.
     */
    private fun api(profile: () -> Flow<OcafeProfileDTO>) = Proxy.newProxyInstance(
        OcafeApi::class.java.classLoader,
        arrayOf(OcafeApi::class.java),
    ) { _, method, _ ->
        check(method.name == "getOcafePublicProfile") { "unexpected call ${method.name}" }
        profile()
    } as OcafeApi

    /**
     * Starts a fetch and waits up to 30 seconds for the first status past Init and InProgress.
     */
    private fun settled(controller: OcafeUserStatusController) = runBlocking {
        controller.fetchOcafeUserState()
        withTimeout(30_000) {
            controller.userStatusFlow.first { it !is UserStatus.Init && it !is UserStatus.InProgress }
        }
    }

    @Test
    fun fetchTellsLoggedOutLoggedInAndLoggedInWithProfileApart() {
        val dto = OcafeProfileDTO("p1", "nick", "intro", "https://img", ProfileTypeDTO.PUBLIC, ProfileStatusDTO.NORMAL)
        // A normal public profile that arrives gives LoggedInWithProfile, which carries its id and
        // nickname.
        val withProfile = settled(OcafeUserStatusController(Login(loggedIn), api { flowOf(dto) }))
        assertEquals("p1", (withProfile as UserStatus.LoggedInWithProfile).publicProfile.profileId)
        assertEquals("nick", withProfile.publicProfile.nickname)

        // A failing profile request reads as "logged in without a profile", not as an error.
        val failing = OcafeUserStatusController(Login(loggedIn), api { flow { error("500") } })
        assertEquals(UserStatus.LoggedIn, settled(failing))
        assertTrue(runBlocking { failing.hasNotProfile() })

        val loggedOut = Login(LoginState.Result.Logout(null))
        // The API throws if it is called, so reaching LoggedOut shows no profile request was made.
        assertEquals(UserStatus.LoggedOut, settled(OcafeUserStatusController(loggedOut, api { error("not called") })))
    }

    @Test
    fun authErrorsTurnIntoLoginOrProfileCreationPrompts() {
        // No profile is fetched in this test, so the API returns an empty flow.
        val controller = OcafeUserStatusController(Login(loggedIn), api { emptyFlow() })
        // Local helper that wraps an API error code in CafeStateError.Api; it shadows Kotlin's
        // error() inside this test.
        fun error(code: CafeApiErrorCode) = CafeStateError.Api(code)

        // true means the controller handled the error by showing a dialog.
        assertTrue(controller.handleAuthError(error(CafeApiErrorCode.NotLogin)))
        val login = controller.showProfileAlertMessageEvent.lastValue() as UserStatusDialog
        assertEquals(R.string.ocafe_error_message_for_login_first, login.resMsgId)
        // OK on the login dialog sends a go-to-login event; cancel sends Unit on the login-cancel
        // stream.
        login.onOk()
        assertTrue(controller.goToLoginEvent.lastValue() is UserStatusEvent)
        login.onCancel()
        assertEquals(Unit, controller.goToLoginCancelEvent.lastValue())

        assertTrue(controller.handleAuthError(error(CafeApiErrorCode.PublicProfileNotFound)))
        val create = controller.showProfileAlertMessageEvent.lastValue() as UserStatusDialog
        assertEquals(R.string.ocafe_error_message_for_create_public_profile_guide, create.resMsgId)
        // No create-profile event is sent until the dialog is confirmed.
        assertNull(controller.goToCreateProfileEvent.lastValueOrNull())
        create.onOk()
        assertTrue(controller.goToCreateProfileEvent.lastValue() is UserStatusEvent)

        // Without the alert flag the creation screen opens at once.
        val direct = UserStatusEvent(isShowAlertForLoggedIn = false)
        controller.requireProfileCreation(direct)
        // The same event instance comes out on the create-profile stream.
        assertEquals(direct, controller.goToCreateProfileEvent.lastValue())

        // An unrelated code returns false, leaving the error to the caller.
        assertFalse(controller.handleAuthError(error(CafeApiErrorCode.TableNotFound)))
    }
}
