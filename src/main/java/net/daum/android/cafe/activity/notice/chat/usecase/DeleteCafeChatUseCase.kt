/*
 * Deletes group chat rooms in parallel: one async job per ChatInfo calls deleteGroupChatRoomCall
 * with its grpid, then waits on the state flow for the first Success or Error.
 */
package net.daum.android.cafe.activity.notice.chat.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.ChatRepository

class DeleteCafeChatUseCase(
    val repository: ChatRepository,
) : BaseUseCase() {
    suspend operator fun invoke(cafeInfoList: List<ChatInfo>): List<ChatInfo?> = coroutineScope {
        val deferredList = cafeInfoList.map { item ->
            async {
                // Wait for the first finished state of the delete request
                val result =
                    repository.deleteGroupChatRoomCall(item.grpid)
                        .toAsyncState()
                        .first { it is CafeAsyncState.Success<*> || it is CafeAsyncState.Error<*> }
                // Only a Success state keeps the item; an Error state becomes null, so callers can
                // tell which rooms were removed.
                if (result is CafeAsyncState.Success<*>) {
                    item
                } else {
                    null
                }
            }
        }
        // Results keep input order; for example, [a, b, c] where b errors returns [a, null, c].
        deferredList.awaitAll()
    }
}
