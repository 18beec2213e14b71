package net.daum.android.cafe.v5.domain.usecase.otable

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtableIdModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.presentation.model.TableType

/** Changes a table's type (the table details screen's type choice); answers the table's id. */
class ModifyOtableTypeUseCase(val repository: OcafeRepository) : BaseUseCase() {
    operator fun invoke(tableId: Long, tableType: TableType): Flow<CafeAsyncState<OtableIdModel>> =
        repository.modifyOtableType(tableId, tableType).toAsyncState()
}
