/*
 * Fetches the popular articles of one home category for a cafe and exposes them as an async-state
 * flow whose value is only the first article.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleModel
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryTypeModel
import unnamed.HomeDataSource

class GetHomeCategoryArticlesUseCase(
    val repository: HomeDataSource
): BaseUseCase() {
    operator fun invoke(
        categoryKey: String,
        cafeId: Long,
        targetCategory: HomeCategoryTypeModel
    ): Flow<CafeAsyncState<HomeCategoryPopularArticleModel>> {
        return repository.getSpecificCategoryPopularArticle(categoryKey, cafeId, targetCategory)
            .toAsyncState(transform = { it.articles.first() })
    }
}
