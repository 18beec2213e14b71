/*
 * Loads one page of the popular article list for a daily, weekly or monthly category through the
 * repository, then wraps the result as a flow of async states.
 */
package net.daum.android.cafe.activity.popular.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import unnamed.PopularRepository

class GetPopularListUseCase(
    private val cafeApiConverter: CafeApiCoroutineConverter,
    private val popularListSource: PopularRepository,
) : BaseUseCase() {
    operator fun invoke(categoryType: String, categoryId: String, page: Int): Flow<CafeAsyncState<PopularPage>> {
        // An empty id still returns a flow, and the exception is thrown only when that flow is
        // collected, not at this call.
        if (categoryId.isEmpty()) {
            return flow {
                throw IllegalStateException("categoryId is empty")
            }
        }
        // The category string picks the repository call. The when has no else branch, so it covers
        // every value byType can return.
        val pagingSourceFunc = when (PopularCategoryType.byType(categoryType)) {
            PopularCategoryType.CATEGORY_DAILY -> {
                popularListSource.loadDailyList(categoryId, page)
            }

            PopularCategoryType.CATEGORY_WEEKLY -> {
                popularListSource.loadWeeklyList(categoryId, page)
            }

            PopularCategoryType.CATEGORY_MONTHLY -> {
                popularListSource.loadMonthlyList(categoryId, page)
            }
        }

        // The repository call has already run above, so the converter's block only hands back its
        // result.
        return cafeApiConverter.invoke { pagingSourceFunc }.toAsyncState()
    }
}
