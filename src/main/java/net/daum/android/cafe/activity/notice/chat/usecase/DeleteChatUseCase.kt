/*
 * Deletes chat rooms in parallel, using both grpid and targetUserid for each room; each ChatInfo
 * gets its own async job inside coroutineScope, and all results are awaited together.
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

class DeleteChatUseCase(
    val repository: ChatRepository,
) : BaseUseCase() {
    suspend operator fun invoke(cafeInfoList: List<ChatInfo>): List<ChatInfo?> = coroutineScope {
        val deferredList = cafeInfoList.map { item ->
            async {
                // Wait for the first finished state of the delete request
                val result =
                    repository.deleteChatRoomCall(item.grpid, item.targetUserid)
                        .toAsyncState()
                        .first { it is CafeAsyncState.Success<*> || it is CafeAsyncState.Error<*> }
                // Only a Success state keeps the item; an Error state maps to null, so the
                // returned list marks failed deletions by position.
                if (result is CafeAsyncState.Success<*>) {
                    item
                } else {
                    null
                }
            }
        }
        // An empty input list returns an empty list without calling the repository.
        deferredList.awaitAll()
    }
}
