/*
 * Asks the repository which tables to recommend as write targets for a post's title and content,
 * and returns them as an async state of WriteSelectTableItem.
 */
package net.daum.android.cafe.v5.domain.usecase.user

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableItem
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

class GetWriteSelectTableUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * The repository result is mapped through WriteSelectTableItem.from as it is wrapped in async
     * state.
     */
    operator fun invoke(
        title: String,
        content: String,
    ) = repository
        .getRecommendWriteTargetTables(title, content)
        .toAsyncState { WriteSelectTableItem.from(it) }
}
