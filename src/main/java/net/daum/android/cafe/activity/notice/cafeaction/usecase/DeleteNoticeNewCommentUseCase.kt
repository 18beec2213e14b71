/*
 * Deletes the new-comment notices for a batch of items concurrently and reports which deletions
 * succeeded.
 */
package net.daum.android.cafe.activity.notice.cafeaction.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.NoticeCafeRepository

class DeleteNoticeNewCommentUseCase(
    private val repository: NoticeCafeRepository,
) : BaseUseCase() {
    /**
     * Each item runs in its own async child, so a thrown exception cancels the other deletions and
     * fails the whole call through coroutineScope.
     */
    suspend operator fun invoke(list: List<NoticeCafeItemCompat>): List<NoticeCafeItemCompat?> = coroutineScope {
        list.map { item ->
            async {
                // The result slot keeps the item only if the first Success or Error state is
                // Success, otherwise null, so callers can filter out the failures.
                repository.deleteNoticeNewComment(item)
                    .toAsyncState()
                    .first { it is CafeAsyncState.Success<*> || it is CafeAsyncState.Error<*> }
                    .takeIf { it is CafeAsyncState.Success<*> }
                    ?.let { item }
            }
        }.awaitAll()
    }
}
