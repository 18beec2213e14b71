package net.daum.android.cafe.v5.domain.usecase.user

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * Closes the comment input of a post, so no new comments can be written on it.
 */
class CloseCommentInputUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    operator fun invoke(tableId: Long, postId: String): Flow<CafeAsyncState<EmptyModel>> =
        repository.closeCommentInput(tableId, postId).toAsyncState()
}
