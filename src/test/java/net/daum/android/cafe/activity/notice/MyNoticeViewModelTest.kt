/*
 * Covers MyNoticeViewModel built from a SavedStateHandle and a MainTabFeature whose CafeDataStore
 * gets a reflective LoginRepository. Settings are stored through AppSettings before construction.
 * Edit-mode calls post state changes that only show in myNoticeState once the main looper is
 * idled.
 */
package net.daum.android.cafe.activity.notice

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.v5.domain.feature.MainTabFeature
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginState
import unnamed.MyNoticeState

/** The notice screen: which tab it opens on, and its edit-mode selection. */
@RunWith(RobolectricTestRunner::class)
class MyNoticeViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun viewModel(handle: Map<String, Any> = emptyMap()): MyNoticeViewModel {
        // A java.lang.reflect.Proxy implements LoginRepository. getLoginStateChangedFlow answers
        // with a flow of one logged-out state, and any other method returns null.
        val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
            if (method.name == "getLoginStateChangedFlow") flowOf(LoginState.Result.Logout(null)) else null
        } as LoginRepository
        return MyNoticeViewModel(SavedStateHandle(handle), MainTabFeature(CafeDataStore(login)))
    }

    @Before
    fun setUp() {
        // Both stores are initialised before every test, ahead of any AppSettings call or view
        // model construction; the user store is keyed by the name given.
        DataStoreManager.init(context)
        UserDataStoreManager.init(context, "noticeUser")
    }

    /**
     * Robolectric's main looper is paused, so this runs everything queued on it and applies posted
     * state updates before myNoticeState is read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTabAskedForOpensOnceThenTheTabOfTheLastReceivedNotice() {
        AppSettings.setLastReceivedNoticeGroup("CHAT")
        AppSettings.INSTANCE.setLastReceivedNoticeType("CHAT_MESSAGE_FROM_GROUP")
        // The handle asks for OcafeAction, while the stored last notice is group CHAT with type
        // CHAT_MESSAGE_FROM_GROUP.
        val viewModel = viewModel(mapOf("NOTICE_TAB" to MyNoticeTab.OcafeAction()))

        // startTab is read twice. The first read gives the requested OcafeAction (index 1). The
        // second, with that request used up, gives the Chat tab with the CafeChat sub tab, derived
        // from the stored notice.
        assertEquals(1, viewModel.startTab!!.tabIndex)
        assertEquals(MyNoticeChatSubTab.CafeChat, (viewModel.startTab as MyNoticeTab.Chat).subTab)
    }

    @Test
    fun switchingEditModeOrTurningDeleteOffClearsTheSelection() {
        val viewModel = viewModel()
        viewModel.setEditMode(true)
        viewModel.setSelectAllSelected(true)
        viewModel.setDeleteEnabled(true)
        settle()
        assertEquals(MyNoticeState(editMode = true, selectAll = true, deleteEnabled = true), viewModel.myNoticeState.value)

        // Turning delete off also clears selectAll, while editMode stays on.
        viewModel.setDeleteEnabled(false)
        settle()
        assertEquals(MyNoticeState(editMode = true), viewModel.myNoticeState.value)

        viewModel.setSelectAllSelected(true)
        viewModel.setDeleteEnabled(true)
        // Leaving edit mode resets all three flags to their defaults, whatever was set just
        // before.
        viewModel.setEditMode(false)
        settle()
        assertEquals(MyNoticeState(), viewModel.myNoticeState.value)
    }
}
