package net.daum.android.cafe.activity.notice.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.NoticeChatCountUseCase

/**
 * The chat tab of the notice screen, shared by its two sub tabs (user chat and cafe chat): the
 * selected sub tab, the unread counts and the "new" badge of the sub tab not shown, the same way
 * the cafe-action tab keeps its own.
 */
class NoticeChatViewModel(
    private val noticeChatCountUseCase: NoticeChatCountUseCase,
    private val dataStore: CafeDataStore,
) : CafeStateViewModel() {
    private val visibleState = CafeFlow.sharedFlow<Boolean>()
    val chatCount = CafeFlow.stateFlow(0)
    val cafeChatCount = CafeFlow.stateFlow(0)
    val selectedSubTab = CafeFlow.stateFlow(MyNoticeChatSubTab.Chat)

    // A sub tab's badge is shown only while the other sub tab is selected.
    val chatBadgeOn: StateFlow<Boolean> =
        combine(dataStore.getUserChatReceiveTime(), dataStore.getUserChatLastTime(), visibleState) { receiveTime, lastTime, _ ->
            selectedSubTab.value == MyNoticeChatSubTab.CafeChat && receiveTime > lastTime
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val cafeChatBadgeOn: StateFlow<Boolean> =
        combine(dataStore.getCafeChatReceiveTime(), dataStore.getCafeChatLastTime(), visibleState) { receiveTime, lastTime, _ ->
            selectedSubTab.value == MyNoticeChatSubTab.Chat && receiveTime > lastTime
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val subTab: MyNoticeChatSubTab
        get() = selectedSubTab.value

    /**
     * Selecting a sub tab also records it as seen, which clears its badge.
     */
    fun setSubTab(subTab: MyNoticeChatSubTab) = launch {
        dataStore.setCafeChatLastTime(subTab)
        selectedSubTab.emit(subTab)
    }

    fun setVisibleState(visible: Boolean) = launch {
        visibleState.emit(visible)
    }

    /**
     * Reloads the unread counts.
     */
    fun loadChatCount() {
        noticeChatCountUseCase()
            .onSuccess { count ->
                chatCount.emit(count.personalCount)
                cafeChatCount.emit(count.groupCount)
            }
            .launchInScopeWithState()
    }

    /**
     * Chat rooms were deleted in a sub tab; the counts change with them.
     */
    fun onChatDeleted() {
        loadChatCount()
    }
}
