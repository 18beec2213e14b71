/*
 * Checks the favourite-table counter of GetUserSideMenuUseCase. Loading the side menu for a
 * profile records the count and limit from the response, and increase, decrease and set-max move
 * the count between zero and that limit. Every dependency is a JDK dynamic proxy that answers one
 * named method and throws on any other, and the login repository always reports a guest. Signing
 * in is done by emitting a logged-in status straight into the controller's userStatusFlow.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel
import net.daum.android.cafe.v5.domain.model.SideMenuTableInfoModel
import net.daum.android.cafe.v5.domain.model.UserSideMenuModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.UserStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LoginState

/** The favourite-table limit that the side menu load keeps for the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class GetUserSideMenuUseCaseTest : CafeFlow {
    /**
     * The id "p1" matches the id both tests request, and the signed-in status is built from this
     * same profile.
     */
    private val profile = OcafeProfileModel("p1", "n", "", "", ProfileTypeModel.PUBLIC, ProfileStatusModel.NORMAL, false)

    /**
     * Makes an instance of interface T in which every call goes to answer with the method's name
     * and arguments. Any call that answer rejects throws, so unexpected use of a dependency fails
     * the test.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * The controller gets a login repository that stays a guest and an API proxy that throws on
     * any call.
     */
    private val controller = OcafeUserStatusController(
        object : LoginRepository {
            override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(LoginState.GuestLoginState)
            override val loginStateChangedFlow: Flow<LoginState.Result> = emptyFlow()
            override suspend fun awaitLoginState(): LoginState = LoginState.GuestLoginState
            override suspend fun getLastLoginUserId() = ""
            override suspend fun startLogout() = Unit
            override suspend fun refreshLoginState(): LoginState = LoginState.GuestLoginState
        },
        proxy<OcafeApi> { name, _ -> error("unexpected $name") },
    )

    /**
     * Holds the first argument of each getUserSideMenu call, so a test can check which profile id
     * was loaded.
     */
    private val requested = mutableListOf<Any?>()
    private val useCase = GetUserSideMenuUseCase(
        proxy<OcafeRepository> { name, args ->
            check(name == "getUserSideMenu") { "unexpected $name" }
            requested += args!![0]
            @Suppress("UNCHECKED_CAST")
            val favorites = List<SideMenuTableInfoModel?>(2) { null } as List<SideMenuTableInfoModel>
            // The last argument, 3, is the favourite-table limit. The flow emits this single
            // model.
            flowOf(UserSideMenuModel(profile, emptyList(), favorites, emptyList(), 3))
        },
        controller,
    )

    /**
     * The test class implements CafeFlow, so this tryEmit on the controller's flow is in scope.
     */
    private fun signIn() = controller.userStatusFlow.tryEmit(UserStatus.LoggedInWithProfile(OcafeProfile.from(profile)))

    @Test
    fun loadRecordsTheLimitAndFavoritesMoveTheCountWithinIt() = runBlocking {
        signIn()
        // Before any load there is no limit.
        useCase.increaseFavoriteCount()
        assertFalse(useCase.isLimitFavoriteTable())

        // Collecting to the end runs the whole load, so the limit and count are recorded before
        // the next assertions.
        val states = useCase("p1").toList()
        assertEquals("p1", requested.single())
        assertTrue(states.first() is CafeAsyncState.Loading)
        assertTrue(states.last() is CafeAsyncState.Success)
        assertFalse(useCase.isLimitFavoriteTable()) // 2 of 3

        // The count goes from 2 to 3 and reaches the limit of 3.
        useCase.increaseFavoriteCount()
        assertTrue(useCase.isLimitFavoriteTable())
        // The count stops at the limit, so one removal frees a place again.
        useCase.increaseFavoriteCount()
        useCase.decreaseFavoriteCount()
        assertFalse(useCase.isLimitFavoriteTable())

        // Sets the count to the limit in one step, from 2 back to 3.
        useCase.setMaxFavoriteCount()
        assertTrue(useCase.isLimitFavoriteTable())
    }

    @Test
    fun countNeverGoesBelowZeroAndNoProfileMeansNoLimit() = runBlocking {
        // Loads a limit of 3 and a count of 2 while nobody is signed in, so the calls that follow
        // run with no profile.
        useCase("p1").toList()
        // Nobody signed in: never limited, and changes are ignored.
        useCase.setMaxFavoriteCount()
        assertFalse(useCase.isLimitFavoriteTable())

        signIn()
        // Worked example: the ignored set-max left the count at 2. Three decreases go 2, 1, 0, 0
        // and stop at zero, so two increases give 2, which is not limited, and a third gives 3,
        // which is.
        repeat(3) { useCase.decreaseFavoriteCount() }
        repeat(2) { useCase.increaseFavoriteCount() }
        assertFalse(useCase.isLimitFavoriteTable())
        useCase.increaseFavoriteCount()
        assertTrue(useCase.isLimitFavoriteTable())
    }
}
