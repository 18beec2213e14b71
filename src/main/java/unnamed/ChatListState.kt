/*
 * A sealed hierarchy of chat-list states whose subclasses pass their own fields up as the shared
 * state, list and changed flag, so readers need no cast.
 */
package unnamed

import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

sealed class ChatListState(
    val state: CafeAsyncState<Boolean> = CafeAsyncState.Initial,
    val chatInfoList: List<ChatInfo> = emptyList(),
    val changedData: Boolean = true,
) {
    /**
     * Always reports Success(true); changedData stays true.
     */
    data class DeleteChatEvent(
        val removedCount: Int = 0,
        val chatList: List<ChatInfo> = emptyList(),
    ) : ChatListState(CafeAsyncState.Success(true), chatList)

    data class NoticeChatEvent(
        val result: CafeAsyncState<Boolean> = CafeAsyncState.Initial,
        val chatList: List<ChatInfo> = emptyList(),
        val changed: Boolean = true,
    ) : ChatListState(result, chatList, changed)
}
