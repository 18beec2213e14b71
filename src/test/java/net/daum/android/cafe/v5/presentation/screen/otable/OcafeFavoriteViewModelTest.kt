/*
 * Drives OcafeFavoriteViewModel through real add and delete use cases on OcafeRepositoryImpl. Its
 * OcafeApi proxy logs every call as "name firstArg" and returns EmptyDTO, or a failing flow while
 * `offline` is set. The side-menu use case, over its own proxy with a limit and no favourites, is
 * shared with the view model, so isLimitFavoriteTable reflects each add and delete. The init block
 * marks the viewer signed in with a profile and collects the side menu once before any test.
 * Results are read from the view model's events and from FavoriteStateEventBus.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import android.os.Looper
import api.OcafeApi
import eventbus.FavoriteStateEventBus
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.EmptyDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.feature.OcafeFavoriteGuideRepository
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel
import net.daum.android.cafe.v5.domain.model.UserSideMenuModel
import net.daum.android.cafe.v5.domain.usecase.favorite.AddOtableFavoriteUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.AddOtableNewPostAlimUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.DeleteOtableFavoriteUseCase
import net.daum.android.cafe.v5.domain.usecase.favorite.DeleteOtableNewPostAlimUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUserSideMenuUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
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
import org.robolectric.Shadows.shadowOf
import unnamed.LoginState

/** Adding and removing a table from the viewer's favourites, as the table screens do it. */
@RunWith(RobolectricTestRunner::class)
class OcafeFavoriteViewModelTest : CafeFlow {
    /**
     * Appended under a lock, because the proxy runs on the view model's threads.
     */
    private val calls = mutableListOf<String>()
    @Volatile private var offline = false

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * Every call is logged before it is answered, so a call made while offline still shows in
     * `calls`.
     */
    private val api = proxy<OcafeApi> { name, args ->
        synchronized(calls) { calls += "$name ${args.firstOrNull()}" }
        when {
            offline -> flow<EmptyDTO> { throw java.io.IOException("offline") }
            // The side menu comes from its own proxy, so a side-menu request reaching this API
            // fails the test.
            name == "getUserSideMenu" -> error("not used")
            else -> flowOf(EmptyDTO)
        }
    }
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())

    /**
     * The id p1 is the one the init block reads the side menu for.
     */
    private val profile = OcafeProfileModel("p1", "n", "", "", ProfileTypeModel.PUBLIC, ProfileStatusModel.NORMAL, false)
    /**
     * Login always reports a guest; the signed-in status is set on userStatusFlow in init.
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
        api,
    )

    // The side menu said the viewer may keep one favourite and has none.
    private val sideMenu = GetUserSideMenuUseCase(
        proxy { _, _ -> flowOf(UserSideMenuModel(profile, emptyList(), emptyList(), emptyList(), 1)) },
        controller,
    )
    /**
     * Records each table whose guide popup the view model clears.
     */
    private val clearedGuides = mutableListOf<Long>()
    private val bus = FavoriteStateEventBus()
    /**
     * The bus is assigned through the property after construction.
     */
    private val vm = OcafeFavoriteViewModel(
        AddOtableFavoriteUseCase(repository),
        DeleteOtableFavoriteUseCase(repository),
        AddOtableNewPostAlimUseCase(repository),
        DeleteOtableNewPostAlimUseCase(repository),
        sideMenu,
        object : OcafeFavoriteGuideRepository {
            override suspend fun clearFavoriteGuidePopup(tableId: Long) {
                synchronized(clearedGuides) { clearedGuides += tableId }
            }
            override suspend fun postponeFavoriteGuidePopup(tableId: Long) = Unit
            override suspend fun visitOcafePost(tableId: Long, postId: String, doIfNeedFavoriteGuidePopup: suspend () -> Unit) = Unit
        },
    ).also { it.favoriteStateEventBus = bus }

    init {
        // The status must hold the profile before the side menu is read below.
        controller.userStatusFlow.tryEmit(UserStatus.LoggedInWithProfile(OcafeProfile.from(profile)))
        // runBlocking collects the side menu to completion, so its counts are set before any test
        // calls the view model.
        runBlocking { sideMenu("p1").toList() }
    }

    /**
     * A 5 s limit, with the API calls in the failure message.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; calls $calls" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun addingAFavoriteSuggestsNewPostNoticesAndCountsTowardTheLimit() {
        // Toggling from None adds the table.
        vm.toggleFavorite(7, FavoriteState.None)
        until { vm.favoriteStateChangedEvent.lastValueOrNull() != null }

        // A fresh add is expected as UnSubscribed, and the same value is sent as the changed
        // state, the dialog suggestion and the bus event.
        val info = TableFavoriteStateInfo(7, FavoriteState.Favorite.UnSubscribed)
        assertEquals(listOf("addFavoriteTable 7"), calls)
        assertEquals(info, vm.favoriteStateChangedEvent.lastValue())
        assertEquals(info, vm.showSuggestNewPostNoticeDialogEvent.lastValue())
        assertEquals(info, bus.events.lastValue())
        // Clearing the guide can finish after the change event, so it is awaited separately.
        until { synchronized(clearedGuides) { clearedGuides.toList() } == listOf(7L) }
        // One add reaches the limit of one.
        assertTrue(sideMenu.isLimitFavoriteTable())
        // On this path the suggestion dialog takes the place of the toast.
        assertNull(vm.showToastMessageIdEvent.lastValueOrNull())

        // Removing it again sends the delete, says so, and frees the place.
        vm.toggleFavorite(7, FavoriteState.Favorite.Subscribed)
        until { vm.favoriteStateChangedEvent.lastValue().favoriteState == FavoriteState.None }
        assertEquals("deleteFavoriteTable 7", calls.last())
        assertEquals(R.string.OcafeActivity_toast_follow_to_not_follow, vm.showToastMessageIdEvent.lastValue())
        assertFalse(sideMenu.isLimitFavoriteTable())
    }

    @Test
    fun skippingTheSuggestionToastsInsteadAndAFailureOnlyToastsTheError() {
        // With the suggestion skipped, a toast reports the add instead of the dialog.
        vm.toggleFavorite(8, FavoriteState.None, ignoreSuggestNotice = true)
        until { vm.showToastMessageIdEvent.lastValueOrNull() != null }
        assertEquals(R.string.OcafeActivity_toast_not_follow_to_follow, vm.showToastMessageIdEvent.lastValue())
        assertNull(vm.showSuggestNewPostNoticeDialogEvent.lastValueOrNull())

        offline = true
        // The state left by the successful add of table 8.
        val before = vm.favoriteStateChangedEvent.lastValue()
        vm.toggleFavorite(9, FavoriteState.None)
        until { vm.showToastWithCodeEvent.lastValueOrNull() != null }
        // The IOException from the offline proxy is expected to come out as a NetworkError code.
        assertEquals(CafeApiErrorCode.NetworkError, (vm.showToastWithCodeEvent.lastValue() as CafeStateError.Api).errorCode)
        // The shown state stays as it was, and no alert is raised on top of the toast.
        assertEquals(before, vm.favoriteStateChangedEvent.lastValue())
        assertNull(vm.showAlertMessageEvent.lastValueOrNull())
        // The loading dialog must close after the failure too.
        until { !vm.showLoadingDialog() }
    }
}
