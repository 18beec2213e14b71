/*
 * Turns the repository's explore-category list into a flow of async states, wrapping each emission
 * with the base class's toAsyncState.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtableCategoryModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository

/**
 * 카테고리 목록 조회 UseCase
 */
class GetTableCategoriesUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    operator fun invoke(): Flow<CafeAsyncState<List<OtableCategoryModel>>> {
        // The repository must be an OcafeRepositoryImpl, or this cast throws ClassCastException.
        return (repository as OcafeRepositoryImpl).getExploreCategories()
            .toAsyncState()
    }
}
