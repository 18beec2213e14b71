/*
 * Reads the id of the latest read comment for a post, either as an ongoing flow or as a one-shot
 * suspend call.
 */
package net.daum.android.cafe.v5.domain.usecase.readunread

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import unnamed.ReadStatusDataSource

class GetReadPostLatestCommentIdUseCase constructor(
    private val repository: ReadStatusDataSource
) : BaseUseCase() {
    fun asFlow(content: ReadUnreadCheckable): Flow<LastReadCommentId> =
        repository.getLatestCommentId(content).map { LastReadCommentId(it) }

    /**
     * Takes the first value the flow emits, then cancels the flow. Throws NoSuchElementException
     * if the flow completes without emitting.
     */
    suspend operator fun invoke(content: ReadUnreadCheckable): LastReadCommentId =
        asFlow(content).first()
}
