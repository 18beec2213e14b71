/*
 * Clears a table's notice through OcafeRepository and reports the outcome as a flow of async
 * states.
 */
package net.daum.android.cafe.v5.domain.usecase.notice

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * Removes the notice of the table.
 */
class UnregisterNoticeUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * Unlike RegisterNoticeUseCase, this takes no post id, only the table's. The EmptyModel result
     * carries no data beyond success or error.
     */
    operator fun invoke(tableId: Long): Flow<CafeAsyncState<EmptyModel>> =
        repository.unregisterNotice(tableId).toAsyncState()
}
