/*
 * Builds a CafeDataStore over a fake LoginRepository and checks where its last-seen times and tab
 * badges land in the real DataStoreManager and UserDataStoreManager stores. The fake's login state
 * is fixed, but its change flow stays empty until the test emits into it. That lets the test hold
 * user writes back and then release them. Both managers are initialised first, with the user store
 * opened for the same id the fake login carries.
 */
package net.daum.android.cafe.v5.data.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LoginAccountModel
import unnamed.LoginState

/** The app's and the signed-in user's stored marks: which key each one lands under, and when. */
@RunWith(RobolectricTestRunner::class)
class CafeDataStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * u-ds is used as the account's second value, the last login id and the user store id alike.
     */
    private val login = LoginState.Result.Login(LoginAccountModel("id", "u-ds", null, null, null, null))
    /**
     * With replay = 1, a login emitted once is handed to later collectors as well, while a
     * collector that starts before the first emit waits.
     */
    private val loginChanges = MutableSharedFlow<LoginState.Result>(replay = 1)

    /**
     * The fake answers every login query with the same login, and logout does nothing.
     */
    private val store = CafeDataStore(object : LoginRepository {
        override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(login)
        override val loginStateChangedFlow: Flow<LoginState.Result> = loginChanges
        override suspend fun awaitLoginState(): LoginState = login
        override suspend fun getLastLoginUserId() = "u-ds"
        override suspend fun startLogout() = Unit
        override suspend fun refreshLoginState(): LoginState = login
    })

    /**
     * Reads from the current user's store, where 0 means the key was never written.
     */
    private fun userLong(key: String) = UserDataStoreManager.getLongSync(key, 0L)

    @Test
    fun userMarksWaitForTheLoginAndLandUnderTheirOwnKeys() = runBlocking {
        DataStoreManager.init(context)
        UserDataStoreManager.init(context, "u-ds")

        // Until the first login result, writes to the user's store are held back.
        val held = async(Dispatchers.Default, start = CoroutineStart.DEFAULT) { store.setCafeChatLastTime(MyNoticeChatSubTab.Chat) }
        // 200 ms would be enough for an unblocked write to finish, so a write still pending after
        // that is held back.
        delay(200)
        assertFalse(held.isCompleted)
        assertEquals(0L, userLong("NOTICE_USERCHAT_LAST_TIME"))
        // Emitting the login releases the held write, and the timeout stops the test from hanging
        // if it is never released.
        loginChanges.emit(login)
        withTimeout(30_000) { held.await() }

        // A person's chat and the cafe's group chat keep separate times.
        assertTrue(userLong("NOTICE_USERCHAT_LAST_TIME") > 0)
        // Writing the chat time leaves the cafe chat key at 0.
        assertEquals(0L, userLong("NOTICE_CAFECHAT_LAST_TIME"))
        store.setCafeChatLastTime(MyNoticeChatSubTab.CafeChat)
        assertTrue(userLong("NOTICE_CAFECHAT_LAST_TIME") > 0)

        store.setCafeActionLastTime(MyNoticeCafeActionSubTab.NewComment)
        assertTrue(userLong("NOTICE_NEW_COMMENT_LAST_TIME") > 0)
        // NewComment is stored under its own key, and the general cafe action key stays at 0.
        assertEquals(0L, userLong("NOTICE_CAFE_ACTION_LAST_TIME"))

        // Home, my cafe and popular badges are the app's; my feed and notice badges are the user's.
        store.setMainTabBadgeOn(MainTab.POPULAR, true)
        store.setMainTabBadgeOn(MainTab.MY_NOTICE, true)
        // Each badge is checked in both stores, so a write to the wrong store fails the test.
        assertTrue(DataStoreManager.getBooleanSync("tabPopularBadgeIsOn", false))
        assertFalse(UserDataStoreManager.getBooleanSync("tabPopularBadgeIsOn", false))
        assertTrue(UserDataStoreManager.getBooleanSync("tabMyNoticeBadgeIsOn", false))
        assertFalse(DataStoreManager.getBooleanSync("tabMyNoticeBadgeIsOn", false))
    }
}
