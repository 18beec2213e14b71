/*
 * Relays notice-screen UI signals through flows held by a view model that also exposes its saved
 * state handle. Each setter or on-method starts a coroutine with launch and emits into one flow.
 * One-off signals (new notifications, tab reselection, pager touches, notice events) go through
 * shared flows. Pager enablement and the edit, select-all and delete flags are kept in state
 * flows. Each update copies the current state value, so a call changes only the fields it names.
 */
package net.daum.android.cafe.activity.notice

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.domain.feature.MainTabFeature
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.activity.notice.event.MyNoticeEvent
import unnamed.MyNoticeState
import unnamed.PagerMotion
import unnamed.SavedStateHandleHolder

class MyNoticeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mainTabFeature: MainTabFeature,
) : CafeStateViewModel(), SavedStateHandleHolder {

    override val handle: SavedStateHandle
        get() = savedStateHandle

    val newNotificationEvent = CafeFlow.sharedFlow<NotiData>()
    val tabReselectedEvent = CafeFlow.sharedFlow<Unit>()
    val myNoticeState = CafeFlow.stateFlow(MyNoticeState())
    val pagerEnabled = CafeFlow.stateFlow(false)
    val pagerMotionEvent = CafeFlow.sharedFlow<PagerMotion>()
    val myNoticeEvent = CafeFlow.sharedFlow<MyNoticeEvent>()

    /**
     * Reading this removes the "NOTICE_TAB" entry, so an explicitly passed tab is used only once.
     * Later reads fall back to the tab that matches the last received notice group and type, or
     * null when none matches.
     */
    val startTab: MyNoticeTab?
        get() = savedStateHandle.remove("NOTICE_TAB")
            ?: MyNoticeTab.findTabByPushGroupAndType(AppSettings.getLastReceivedNoticeGroup(), AppSettings.INSTANCE.getLastReceivedNoticeType())

    fun setMainTabBadgeOn(mainTab: MainTab, isBadgeOn: Boolean) = launch {
        mainTabFeature.setBadgeOn(mainTab, isBadgeOn)
    }

    fun onNotificationReceived(notiData: NotiData) = launch {
        newNotificationEvent.emit(notiData)
    }

    fun onTabReselected() = launch {
        tabReselectedEvent.emit(Unit)
    }

    fun sendMotionEvent(x: Float, y: Float) = launch {
        pagerMotionEvent.emit(PagerMotion(x, y))
    }

    fun onMyNoticeEvent(event: MyNoticeEvent) = launch {
        myNoticeEvent.emit(event)
    }

    fun setPagerEnabled(enabled: Boolean) = launch {
        pagerEnabled.emit(enabled)
    }

    // Switching edit mode also clears the select-all and delete flags.
    fun setEditMode(isEditMode: Boolean) = launch {
        myNoticeState.emit(myNoticeState.value.copy(editMode = isEditMode, selectAll = false, deleteEnabled = false))
    }

    /**
     * Turning delete off also clears select-all, through a second launched update that copies the
     * state as it is when that update runs.
     */
    fun setDeleteEnabled(deleteEnabled: Boolean) = launch {
        myNoticeState.emit(myNoticeState.value.copy(deleteEnabled = deleteEnabled))

        if (deleteEnabled.not()) {
            setSelectAllSelected(false)
        }
    }

    fun setEditEnabled(enabled: Boolean) = launch {
        myNoticeState.emit(myNoticeState.value.copy(editEnabled = enabled))
    }

    fun setSelectAllSelected(selectAllChecked: Boolean) = launch {
        myNoticeState.emit(myNoticeState.value.copy(selectAll = selectAllChecked))
    }
}
