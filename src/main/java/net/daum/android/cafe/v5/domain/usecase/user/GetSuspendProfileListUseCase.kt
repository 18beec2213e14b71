/*
 * Fetches the profiles suspended in one table from OcafeRepository and delivers them as a flow of
 * async states, so the caller can show loading, error or the list.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.SuspendProfileListModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * The profiles suspended in the table.
 */
class GetSuspendProfileListUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * The table id is passed through unchanged. The list model arrives inside the Success state
     * that toAsyncState wraps around the repository's flow.
     */
    operator fun invoke(tableId: Long): Flow<CafeAsyncState<SuspendProfileListModel>> =
        repository.getSuspendProfileList(tableId).toAsyncState()
}
