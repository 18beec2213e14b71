/*
 * Joins a table with a code and, on success, loads and returns that table's home; a failed join
 * returns its own result unchanged.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.isSuccess
import net.daum.android.cafe.v5.domain.model.OtableReadHomeModel
import repository.BlockRepository

class JoinTableUseCaseImpl(
    val repository: BlockRepository
) : BaseUseCase(), JoinTableUseCase {
    override suspend fun invoke(tableId: Long, code: String): CafeResult<OtableReadHomeModel> {
        return repository.joinTable(tableId, code).let {
            if (it.isSuccess()) {
                // The home load's result, success or failure, becomes this use case's result.
                repository.getOtableHome(tableId, false)
            } else {
                it
            }
        }
    }
}
