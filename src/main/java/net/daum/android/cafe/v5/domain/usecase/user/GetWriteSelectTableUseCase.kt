package net.daum.android.cafe.v5.domain.usecase.user

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableItem
import repository.CafeRepository

class GetWriteSelectTableUseCase(
    val repository: CafeRepository,
) : BaseUseCase() {
    /**
     * Maps each successful result to WriteSelectTableItem inside toAsyncState, so callers receive
     * presentation items rather than repository models.
     */
    operator fun invoke(
        title: String,
        content: String,
    ) = repository
        .getRecommendWriteTargetTables(title, content)
        .toAsyncState { WriteSelectTableItem.from(it) }
}
