package net.daum.android.cafe.v5.domain.usecase.user

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * Opens the comment input of a post again (the writer's or an admin's action).
 */
class OpenCommentInputUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    operator fun invoke(tableId: Long, postId: String): Flow<CafeAsyncState<EmptyModel>> =
        repository.openCommentInput(tableId, postId).toAsyncState()
}
