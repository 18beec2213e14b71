/*
 * Wraps the `HomeCategoryPopularArticleItem.CategoryAndArticles.from` factory as a suspend
 * function object. Callers that expect a suspend mapper can use it to turn a domain
 * popular-article model into its presentation item.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleModel
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem

internal class CategoryAndArticlesFromFunction : suspend (
    HomeCategoryPopularArticleModel,
) -> HomeCategoryPopularArticleItem.CategoryAndArticles {
    override suspend operator fun invoke(
        model: HomeCategoryPopularArticleModel,
    ): HomeCategoryPopularArticleItem.CategoryAndArticles =
        HomeCategoryPopularArticleItem.CategoryAndArticles.from(model)
}
