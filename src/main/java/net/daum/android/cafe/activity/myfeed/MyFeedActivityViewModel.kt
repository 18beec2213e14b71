/*
 * Relays activity-level signals to fragments through separate shared event flows for tab bar
 * actions, lifecycle events, new intents, tab reselection and incoming notifications. Each public
 * method launches a coroutine on the view model and emits onto its own flow, so observers only
 * ever see these events asynchronously. The start tab comes from the handle.
 */
package net.daum.android.cafe.activity.myfeed

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.extension.HandleOwner
import net.daum.android.cafe.extension.updateHandleToBundle
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.util.setting.MyFeedTab
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.widget.cafelayout.tabbar.main.TabBarAction

class MyFeedActivityViewModel(override val handle: SavedStateHandle) : CafeStateViewModel(), HandleOwner {
    /**
     * Carries the NotiData object itself as its payload, not Unit.
     */
    val newNotificationEvent: CafeEventFlow = CafeFlow.sharedFlow()
    // 인자로부터 탭 구하기
    // 인자가 없을 때는 환경설정
    val startTabIndex: Int get() = handle.remove<Int>("MY_FEED_START_TAB") ?: SettingManager.getMyFeedDefaultTab()

    val eventFlow: CafeEventFlow = CafeFlow.sharedFlow()
    val lifecycleEventFlow: CafeEventFlow = CafeFlow.sharedFlow()
    val onNewIntentEvent: CafeEventFlow = CafeFlow.sharedFlow()
    val tabReselectedEvent: CafeEventFlow = CafeFlow.sharedFlow()

    fun onTabReselected() = launch {
        tabReselectedEvent.emit(Unit)
    }

    /**
     * Emits the TabBarAction itself, so collectors must check the type of each event.
     */
    fun event(action: TabBarAction) = launch { eventFlow.emit(action) }
    fun lifecycleEvent(lifecycleEvent: Lifecycle.Event) = launch {
        lifecycleEventFlow.emit(lifecycleEvent)
    }

    fun onNewIntent(intent: Intent) = launch {
        // This call runs before the emit in the same coroutine, so observers of onNewIntentEvent
        // see the handle after it has run.
        this@MyFeedActivityViewModel.updateHandleToBundle(intent.extras)
        onNewIntentEvent.emit(Unit)
    }

    fun onNotificationReceived(notiData: NotiData) = launch {
        newNotificationEvent.emit(notiData)
    }
}
