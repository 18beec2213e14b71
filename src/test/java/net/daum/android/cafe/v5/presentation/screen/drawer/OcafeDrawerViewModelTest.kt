/*
 * Drives OcafeDrawerViewModel through its real use cases over a repository and an API that are
 * reflection proxies answering by method name, with a guest LoginRepository behind
 * OcafeUserStatusController. The repository records each requested profile id and each stored fold
 * state, and it can be switched to failing menu loads. The view model's work finishes on other
 * threads and the main looper, so each test polls with until until the state shows the expected
 * change.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer

import android.os.Looper
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.OcafeSideMenuSection
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel
import net.daum.android.cafe.v5.domain.model.UserSideMenuModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeSideMenuFoldStateUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUserSideMenuUseCase
import net.daum.android.cafe.v5.domain.usecase.user.SetSideMenuFoldStateUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginState
import unnamed.ViewState

@RunWith(RobolectricTestRunner::class)
class OcafeDrawerViewModelTest : CafeFlow {
    private val requested = mutableListOf<String>()
    private val stored = mutableListOf<Pair<String, Boolean>>()
    /**
     * Volatile because the proxy reads it on whichever thread the use case runs, after the test
     * thread sets it.
     */
    @Volatile private var failMenu = false
    private val menu = UserSideMenuModel(
        OcafeProfileModel("p1", "nick", "", "", ProfileTypeModel.PUBLIC, ProfileStatusModel.NORMAL, false),
        emptyList(), emptyList(), emptyList(), 10,
    )

    /**
     * Builds a JDK dynamic proxy for interface T. Every call goes to answer as its method name and
     * its arguments, or an empty array when there are none, and answer's result is returned as is.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val repository = proxy<OcafeRepository> { name, args ->
        when (name) {
            // Only the favourite section is stored as folded.
            "getSideMenuFoldState" -> flowOf(args[0] == OcafeSideMenuSection.Favorite.key)
            "getUserSideMenu" -> {
                synchronized(requested) { requested += args[0] as String }
                // The failing flow throws only when collected, so the requested id is still
                // recorded for every load.
                if (failMenu) flow<UserSideMenuModel> { throw java.io.IOException("offline") } else flowOf(menu)
            }
            "setSideMenuFoldState" -> {
                // Records the section key and the folded flag under a lock, since calls come from
                // worker threads while the test reads the list.
                synchronized(stored) { stored += args[0] as String to args[1] as Boolean }
                Unit
            }
            else -> error("unexpected $name")
        }
    }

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

    private val vm = OcafeDrawerViewModel(
        GetUserSideMenuUseCase(repository, controller),
        GetOcafeSideMenuFoldStateUseCase(repository),
        SetSideMenuFoldStateUseCase(repository),
    )

    /**
     * Polls condition and idles the Robolectric main looper between checks so posted work runs.
     * After 30 seconds it throws with the current state in the message.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.currentState}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun storedFoldStatesReachTheStateAndATogglePersistsTheOpposite() {
        // The test makes no call first, so the fold states arrive on their own. Only Favorite is
        // folded because the proxy answers true for its key alone.
        until { vm.currentState.foldStates[OcafeSideMenuSection.Favorite] == true }
        assertEquals(false, vm.currentState.foldStates[OcafeSideMenuSection.RecentlyVisited])

        // The menu passes the section's current folded state; tapping it stores the other one.
        vm.setSideMenuFoldState(OcafeSideMenuSection.Favorite, isFold = true)
        until { synchronized(stored) { stored.isNotEmpty() } }
        // Exactly one write, under the section's storage key, with the flipped value.
        assertEquals(listOf("SIDE_MENU_FOLD_FAVORITE" to false), stored)
    }

    @Test
    fun fetchLoadsTheProfilesMenuAndARefetchReusesThatProfile() {
        vm.fetchSideMenu("p1")
        until { vm.currentState.userSideMenuState.loadState == ViewState.Success }
        assertEquals("nick", vm.currentState.userSideMenuState.data!!.profile!!.nickname)

        // A failed reload keeps the shown menu and reports the failure.
        failMenu = true
        vm.onTableFavoriteStateChanged()
        until { vm.currentState.userSideMenuState.loadState is ViewState.LoadFailure }
        // The reload was given no id, yet it asked for p1 again, the profile of the first fetch.
        assertEquals(listOf("p1", "p1"), synchronized(requested) { requested.toList() })
        assertEquals("nick", vm.currentState.userSideMenuState.data!!.profile!!.nickname)

        // The drawer is opened first so that clearData's reset of the flag is an observable
        // change.
        vm.onDrawerStateChanged(true)
        until { vm.currentState.isDrawerOpen }
        vm.clearData()
        until { !vm.currentState.isDrawerOpen }
        assertNull(vm.currentState.userSideMenuState.data)
    }
}
