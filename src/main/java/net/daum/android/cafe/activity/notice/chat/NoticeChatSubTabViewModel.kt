/*
 * View model behind one notice chat sub tab that keeps the chat room list in a single state flow
 * and emits a new ChatListState for each change. loadChatInfo pages rooms in from the user chat or
 * the cafe chat use case, chosen by the selected sub tab, and uses the last room's lastMsgid as
 * the cursor. The other list methods find a room by grpid, type and targetUserid, change or drop
 * it, and re-emit the list. Each of them reads noticeChatEvent.value, so it works on whatever was
 * emitted last.
 */
package net.daum.android.cafe.activity.notice.chat

import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.activity.notice.chat.usecase.DeleteCafeChatUseCase
import net.daum.android.cafe.activity.notice.chat.usecase.DeleteChatUseCase
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.model.chat.ChatRoomPushInfo
import net.daum.android.cafe.model.chat.LastMessageInfo
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.CafeChatInfoUseCase
import unnamed.ChatInfoListUseCase
import unnamed.ChatListState

class NoticeChatSubTabViewModel(
    private val getChatInfoUseCase: ChatInfoListUseCase,
    private val getCafeChatInfoUseCase: CafeChatInfoUseCase,
    private val deleteChatUseCase: DeleteChatUseCase,
    private val deleteCafeChatUseCase: DeleteCafeChatUseCase,
    val selectedSubTab: MyNoticeChatSubTab = MyNoticeChatSubTab.Chat,
) : CafeStateViewModel() {
    /**
     * Its value is null before the first emit, and every reader here treats that as an empty list.
     */
    val noticeChatEvent = CafeFlow.stateFlow<ChatListState>()
    fun updateLastMsg(lastMessageInfo: LastMessageInfo) = launch {
        val list = noticeChatEvent.value?.chatInfoList ?: emptyList()
        // A room matches only when grpid, type and targetUserid are all equal. The matched
        // ChatInfo is changed in place. When no room matches, the list is still sorted and
        // re-emitted.
        list.firstOrNull { chatInfo ->
            chatInfo.grpid == lastMessageInfo.grpid
                    && chatInfo.type == lastMessageInfo.type
                    && chatInfo.targetUserid == lastMessageInfo.targetUserid
        }?.let { chatInfo ->
            chatInfo.updateLastMsgid(lastMessageInfo.lastMsgid)
            chatInfo.updateLastMsg(lastMessageInfo.lastMessage)
        }
        // Rooms are ordered newest regdt first, and rooms whose regdt is null go after the rest.
        // For example, rooms with regdt values newer, older and null come out in that order.
        val sortedList = list.sortedWith(Comparator.nullsLast(compareByDescending<ChatInfo?> { it?.lastMsg?.regdt }))
        noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Success(true), sortedList))
    }

    fun deleteChatInfo(selectedList: ArrayList<ChatInfo>) = launch {
        val originList = noticeChatEvent.value?.chatInfoList?.toMutableList() ?: mutableListOf()
        // Loading is emitted with the current list, so the rooms stay in the state while the
        // delete runs.
        noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Loading(true), originList))
        // The use case returns the rooms it deleted, and filterNotNull drops null entries from
        // that result.
        val deletedList = if (!isUserChat()) { // CafeChat 삭제
            deleteCafeChatUseCase(selectedList)
        } else {
            deleteChatUseCase(selectedList)
        }.filterNotNull()
        // Only rooms that the use case returned are removed. For example, 3 selected and 2
        // returned gives a count of 2 and leaves the third room in the list.
        originList.removeAll(deletedList)
        noticeChatEvent.emit(ChatListState.DeleteChatEvent(deletedList.size, originList))
    }

    fun removeCafeChat(chatInfo: ChatInfo) = launch {
        val list = noticeChatEvent.value?.chatInfoList?.toMutableList() ?: mutableListOf()
        val type = chatInfo.type
        val grpid: String = chatInfo.grpid
        val targetUserid: String = chatInfo.targetUserid
        // Only the first match is removed from the copy. With no match, the list is emitted
        // unchanged.
        noticeChatEvent.value?.chatInfoList?.firstOrNull {
            (it.grpid == grpid) && (it.type == type) && (it.targetUserid == targetUserid)
        }?.let { list.remove(it) }
        noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Success(true), list))
    }

    fun loadChatInfo(isReload: Boolean) {
        // A reload discards the current list. loadReset is also true when nothing has been loaded
        // yet, so the first page is always handled as a reset.
        val chatInfoList = if (isReload) emptyList() else noticeChatEvent.value?.chatInfoList ?: emptyList()
        val loadReset = isReload || chatInfoList.isEmpty()

        if (isUserChat()) {
            // findLastMsgId gives null for a reset. Otherwise it gives the lastMsgid of the last
            // room as the paging cursor.
            getChatInfoUseCase(findLastMsgId(loadReset))
                .onStart { noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Loading(loadReset), chatInfoList)) }
                .onError { ex ->
                    noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Error(ex)))
                    true
                }
                .onSuccess { userChatInfoList ->
                    if (userChatInfoList.chatList.isEmpty()) {
                        // USER CHAT  중 empty
                        if (loadReset) {
                            // An empty first page is not shown as an empty success. It becomes an
                            // error state carrying EMPTY_NOTICE_CHAT.
                            val emptyNoticeChatException = CafeStateError.error(ErrorLayoutType.EMPTY_NOTICE_CHAT)
                            noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Error(emptyNoticeChatException)))
                        } else {
                            // An empty later page keeps the rooms already loaded and passes false
                            // as the third argument.
                            noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Success(loadReset), chatInfoList, false))
                        }
                    } else noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Success(loadReset), chatInfoList + userChatInfoList.chatList))
                }.launchInScopeWithState()
        } else {
            // This is the same flow as the user chat branch, but it reads rooms from the cafe chat
            // use case.
            getCafeChatInfoUseCase(findLastMsgId(loadReset))
                .onStart { noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Loading(loadReset), chatInfoList)) }
                .onError { ex ->
                    noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Error(ex)))
                    true
                }
                .onSuccess { cafeChatInfoList ->
                    if (cafeChatInfoList.cafeChatInfoList.isEmpty()) {
                        // CAFE CHAT 중 empty
                        if (loadReset) {
                            val emptyNoticeChatException = CafeStateError.error(ErrorLayoutType.EMPTY_NOTICE_CHAT)
                            noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Error(emptyNoticeChatException)))
                        } else {
                            noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Success(loadReset), chatInfoList, false))
                        }
                    } else noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Success(loadReset), chatInfoList + cafeChatInfoList.cafeChatInfoList))
                }.launchInScopeWithState()
        }
    }

    /**
     * Callers pass loadReset here, not the raw isReload flag.
     */
    private fun findLastMsgId(isReload: Boolean) = if (isReload) null else noticeChatEvent.value?.chatInfoList?.lastOrNull()?.lastMsgid

    fun updatePushInfo(chatRoomPushInfo: ChatRoomPushInfo) = launch {
        val list = noticeChatEvent.value?.chatInfoList ?: emptyList()
        list.firstOrNull { chatInfo ->
            chatInfo.grpid == chatRoomPushInfo.grpid
                    && chatInfo.type == chatRoomPushInfo.type
                    && chatInfo.targetUserid == chatRoomPushInfo.targetUserid
        }?.let { chatInfo ->
            chatInfo.setPushyn(chatRoomPushInfo.isPushOff)
            chatInfo.setBlockUser(chatRoomPushInfo.isBlock)
        }
        noticeChatEvent.emit(ChatListState.NoticeChatEvent(CafeAsyncState.Success(true), list))
    }

    fun isUserChat() = selectedSubTab.isUserChat()

    /**
     * Builds the view model of one sub tab: user chat or cafe chat.
     */
    interface Factory {
        // The sub tab passed here fixes which load and delete use cases the view model calls.
        fun create(selectedSubTab: MyNoticeChatSubTab): NoticeChatSubTabViewModel
    }
}
