/*
 * Drives a MainTabBarController built on a real CafeDataStore, whose login repository is a stub
 * answering every query with user "u1" logged in. Its coroutines run in the scope of a hand-made
 * lifecycle set to RESUMED. Each step calls setBadgeOn, setTabSelected or toggleOrGone and then
 * polls stateFlow with until, which keeps running the main looper's queued work between checks.
 * Both settings stores must be initialised for "u1" before the controller is built, and stateFlow
 * is collected for the whole test.
 */
package net.daum.android.cafe.v5.domain.feature

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginAccountModel
import unnamed.LoginState

/** The main tab bar's visibility, selection and badges, kept in the app's and the user's stores. */
@RunWith(RobolectricTestRunner::class)
class MainTabBarControllerTest {
    /**
     * Used to initialise both settings stores.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Polls for up to 30 seconds, then throws IllegalStateException("timed out") through check.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs everything queued on the main looper; without it, work dispatched to the main
            // thread by the lifecycle scope would stay queued and the condition would never
            // change.
            shadowOf(Looper.getMainLooper()).idle()
            // A short pause lets work on other threads make progress between checks.
            Thread.sleep(5)
        }
    }

    @Test
    fun selectingShowsTheBarClearsThatTabsBadgeAndToggleFlipsVisibility() {
        DataStoreManager.init(context)
        // The user store is keyed by "u1", the same user id the stub login reports.
        UserDataStoreManager.init(context, "u1")
        // Every member of the stub repository gives this same logged-in result, so whichever login
        // query the data store makes sees user "u1".
        val login = LoginState.Result.Login(LoginAccountModel("id", "u1", null, null, null, null))
        val dataStore = CafeDataStore(object : LoginRepository {
            override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(login)
            override val loginStateChangedFlow: Flow<LoginState.Result> = flowOf(login)
            override suspend fun awaitLoginState(): LoginState = login
            override suspend fun getLastLoginUserId() = "u1"
            override suspend fun startLogout() = Unit
            override suspend fun refreshLoginState(): LoginState = login
        })
        // The registry is never moved to DESTROYED, so the lifecycle's coroutine scope stays
        // active for the whole test.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val scope = owner.lifecycle.coroutineScope

        // A screen other than home, my feed or notice starts with the bar hidden, on home.
        val controller = MainTabBarController(Robolectric.buildActivity(Activity::class.java).get(), scope, MainTabFeature(dataStore))
        // An empty collector keeps a subscriber on stateFlow until the test ends.
        scope.launch { controller.stateFlow.collect {} }
        // Null when the tab has no item yet.
        fun badge(tab: MainTab) = controller.stateFlow.value.items.firstOrNull { it.tab == tab }?.isBadgeOn

        // Items appear only after start-up work has run; one item per MainTab entry means the
        // initial state is complete.
        until { controller.stateFlow.value.items.size == MainTab.entries.size }
        assertFalse(controller.stateFlow.value.isVisible)
        assertEquals(MainTab.HOME, controller.stateFlow.value.selectedTab)

        controller.setBadgeOn(MainTab.MY_CAFE, true)
        controller.setBadgeOn(MainTab.MY_FEED, true)
        // The two badges are set by separate calls, so the test waits until both show.
        until { badge(MainTab.MY_CAFE) == true && badge(MainTab.MY_FEED) == true }

        controller.setTabSelected(MainTab.MY_CAFE)
        // Selecting My cafe clears its badge and also makes the bar visible.
        until { badge(MainTab.MY_CAFE) == false }
        assertEquals(MainTab.MY_CAFE, controller.stateFlow.value.selectedTab)
        assertEquals(true, controller.stateFlow.value.isVisible)

        // My feed keeps its badge when selected.
        controller.setTabSelected(MainTab.MY_FEED)
        until { controller.stateFlow.value.selectedTab == MainTab.MY_FEED }
        // No state change marks the end of badge handling, so the looper is run 20 times over
        // about 200 ms to give a badge clear the chance to show before the check.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(true, badge(MainTab.MY_FEED))
        // The badges live in the stores, so a fresh reader sees them too.
        assertEquals(true, UserDataStoreManager.getBooleanSync("tabMyFeedBadgeIsOn", false))

        // With true each call flips visibility (visible, hidden, visible); with false the bar is
        // hidden.
        controller.toggleOrGone(true)
        until { !controller.stateFlow.value.isVisible }
        controller.toggleOrGone(true)
        until { controller.stateFlow.value.isVisible }
        controller.toggleOrGone(false)
        until { !controller.stateFlow.value.isVisible }
    }
}
