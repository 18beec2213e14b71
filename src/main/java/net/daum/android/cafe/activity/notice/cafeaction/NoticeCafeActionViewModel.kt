/*
 * Keeps item counts and badge flags for two notice sub tabs. Each badge flag combines a stored
 * receive time, a stored last-access time and the visibility flow, and is true only when the
 * receive time is later than the last time. The selected sub tab is read at the moment the flow
 * recomputes rather than combined as a source.
 */
package net.daum.android.cafe.activity.notice.cafeaction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.MyNoticeEvent

class NoticeCafeActionViewModel(private val dataStore: CafeDataStore) : CafeStateViewModel() {
    /**
     * The emitted value is ignored by both badge flows. Each emission only makes them recompute,
     * and combine emits nothing until this flow has emitted once.
     */
    private val visibleState = CafeFlow.sharedFlow<Boolean>()
    val cafeActionCount = CafeFlow.stateFlow(0)
    val newCommentCount = CafeFlow.stateFlow(0)
    val selectedSubTab = CafeFlow.stateFlow(MyNoticeCafeActionSubTab.Action)

    // A tab's badge is shown only while the other tab is selected.
    val cafeActionBadgeOn: StateFlow<Boolean> =
        combine(
            dataStore.getCafeActionReceiveTime(),
            dataStore.getCafeActionLastTime(),
            visibleState
        ) { receiveTime, lastTime, _ ->
            selectedSubTab.value == MyNoticeCafeActionSubTab.NewComment && receiveTime > lastTime
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Started lazily on the first collector, it then stays active for the view model's scope. Its
     * initial value is false.
     */
    val newCommentBadgeOn: StateFlow<Boolean> =
        combine(
            dataStore.getNewCommentReceiveTime(),
            dataStore.getNewCommentLastTime(),
            visibleState
        ) { receiveTime, lastTime, _ ->
            selectedSubTab.value == MyNoticeCafeActionSubTab.Action && receiveTime > lastTime
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val subTab: MyNoticeCafeActionSubTab
        get() = selectedSubTab.value

    fun postCafeActionCount(count: Int) = launch {
        cafeActionCount.emit(count)
    }

    fun postNewCommentCount(count: Int) = launch {
        newCommentCount.emit(count)
    }

    /**
     * The chosen sub tab is passed through unchanged, and the data store decides which time is
     * stored.
     */
    fun setLastAccessTime(subTab: MyNoticeCafeActionSubTab) = launch {
        dataStore.setCafeActionLastTime(subTab)
    }

    /**
     * A new tab alone does not recompute either badge. The badges pick it up on the next
     * visibility or time emission.
     */
    fun setSubTab(subTab: MyNoticeCafeActionSubTab) = launch {
        selectedSubTab.emit(subTab)
    }

    fun setVisibleState(visible: Boolean) = launch {
        visibleState.emit(visible)
    }

    /**
     * A sub tab loaded its lists; both tab counts follow them.
     */
    fun onSubTabDataLoaded(data: MyNoticeEvent) {
        // The counts are list sizes, so an empty list posts 0. Each post launches its own
        // coroutine.
        postCafeActionCount(data.noticeActionList.size)
        postNewCommentCount(data.noticeNewComment.size)
    }
}
