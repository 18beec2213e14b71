/*
 * Makes a post its table's notice through OcafeRepository. The caller collects the outcome as a
 * flow of async states that hold an EmptyModel.
 */
package net.daum.android.cafe.v5.domain.usecase.notice

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * Makes the post the notice of its table.
 */
class RegisterNoticeUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * tableId and postId go to the repository unchanged. A success carries no data, so callers
     * only tell success from error.
     */
    operator fun invoke(tableId: Long, postId: String): Flow<CafeAsyncState<EmptyModel>> =
        repository.registerNotice(tableId, postId).toAsyncState()
}
