/*
 * Relays notice-screen events to the UI as shared flows for tab bar actions, newly received
 * notifications and tab reselection. Each event method launches a coroutine that emits into its
 * flow, so callers do not suspend. getStartTab picks the first tab from saved state or from the
 * last received notice.
 */
package net.daum.android.cafe.activity.notice

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.extension.HandleOwner
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.widget.cafelayout.tabbar.main.TabBarAction

class MyNoticeActivityViewModel(override val handle: SavedStateHandle) : CafeStateViewModel(), HandleOwner {

    val eventFlow: CafeEventFlow<TabBarAction> = CafeFlow.sharedFlow()
    val newNotificationEvent: CafeEventFlow<NotiData> = CafeFlow.sharedFlow()
    val tabReselectedEvent: CafeEventFlow<Unit> = CafeFlow.sharedFlow()

    fun event(action: TabBarAction) = launch {
        eventFlow.emit(action)
    }

    fun getStartTab(): MyNoticeTab {
        // The tab is removed rather than read, so a saved tab applies only once. Later calls fall
        // back to the last received notice group and type stored in settings.
        return handle.remove<MyNoticeTab>("NOTICE_TAB")
            ?: MyNoticeTab.findTabByPushGroupAndType(
                SettingManager.getLastReceivedNoticeGroup(),
                SettingManager.getLastReceivedNoticeType(),
            )
    }

    fun onNotificationReceived(notiData: NotiData) = launch {
        newNotificationEvent.emit(notiData)
    }

    fun onTabReselected() = launch {
        tabReselectedEvent.emit(Unit)
    }
}
