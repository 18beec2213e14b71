/*
 * Joins a table, then loads that table's home data and wraps the result in async state.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtableReadHomeModel

/**
 * 테이블 참여하고 테이블 상세 정보 가져오는 유즈케이스
 */
class JoinTableUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    operator fun invoke(
        tableId: Long,
        profileId: String
    ): Flow<CafeAsyncState<OtableReadHomeModel>> = repository.joinTable(tableId, profileId)
        .flatMapConcat {
            repository.getOtableHome(tableId, false)
        }
        .toAsyncState()
}
