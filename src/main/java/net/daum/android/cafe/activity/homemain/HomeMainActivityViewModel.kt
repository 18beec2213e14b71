/*
 * Collects the home main screen's event streams. Navigation events go out through a private shared
 * flow exposed read-only, and popular dialog actions are filtered from that feature's event bus.
 * Tab reselection goes either to the my-feed feature or to a shared flow of tabs.
 */
package net.daum.android.cafe.activity.homemain

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.DailyCategoriesDialogAction
import unnamed.EventFeature
import unnamed.MyFeedEvent
import unnamed.ReselectEvent
import unnamed.NavigationEvent
import unnamed.SavedStateHandleHolder

class HomeMainActivityViewModel(
    override val handle: SavedStateHandle,
    popularEventFeature: EventFeature,
    private val myFeedEventFeature: EventFeature,
) : CafeStateViewModel(),
    SavedStateHandleHolder {

    private val _actionFlow = MutableSharedFlow<NavigationEvent>()
    val eventFlow: SharedFlow<NavigationEvent> = _actionFlow.asSharedFlow()
    val popularEvent = popularEventFeature.eventBus.events.filterIsInstance<DailyCategoriesDialogAction>()
    val reselectMainTabEvent = CafeFlow.sharedFlow<MainTab>()

    /**
     * Emitting inside viewModelScope keeps callers non-blocking, since a default
     * MutableSharedFlow's emit suspends until every subscriber takes the value.
     */
    fun event(action: NavigationEvent) {
        viewModelScope.launch {
            _actionFlow.emit(action)
        }
    }

    fun getStartTab(): MainTab = AppSettings.INSTANCE.getMainStartTab()

    /**
     * remove returns the saved value and deletes it, so the start type is read once and later
     * calls get null.
     */
    fun getStartType() = handle.remove<HomeMainStartType>("START_TYPE")

    fun myFeedEvent(event: MyFeedEvent) = launch {
        myFeedEventFeature.produceEvent(event)
    }

    /**
     * MY_FEED becomes a ReselectEvent for the my-feed feature; every other tab is emitted on
     * reselectMainTabEvent.
     */
    fun onReselectMainTab(tab: MainTab) = launch {
        if (tab == MainTab.MY_FEED) {
            myFeedEventFeature.produceEvent(ReselectEvent)
        } else {
            reselectMainTabEvent.emit(tab)
        }
    }
}
