/*
 * Converts the domain model for the home popular-articles section into presentation models. The
 * top-level converter keeps only entries whose category type is Cafe and maps each one to
 * CategoryAndArticles, which holds a category and at most four articles. Each result is then
 * wrapped in an AsyncDataItem that already holds the Success state with that same value. Article
 * mapping flattens the nested content fields into one level and replaces the image with its small
 * thumbnail form.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeCategoryArticleModel
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryModel
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleModel
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryTypeModel
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.AsyncDataItem
import net.daum.android.cafe.v5.presentation.base.ModelMapper

/**
 * Home section of popular articles grouped by category; each entry pairs one category's articles
 * with a Success state, as built in the companion converter.
 */
data class HomeCategoryPopularArticleItem(
    val date: String,
    val categoryArticles: List<AsyncDataItem<CategoryAndArticles>>,
) : HomeItem {
    data class CategoryAndArticles(
        val category: Category,
        val articles: List<Article>,
    ) {
        companion object : ModelMapper<HomeCategoryPopularArticleModel, CategoryAndArticles> {
            /**
             * Caps the number of articles per category; take keeps the first four in source order
             * and returns fewer, or an empty list, when the model has fewer.
             */
            private const val ARTICLE_SIZE = 4

            override fun from(model: HomeCategoryPopularArticleModel): CategoryAndArticles {
                return CategoryAndArticles(
                    category = Category.from(model.category),
                    articles = model.articles.take(ARTICLE_SIZE).map(Article.Companion::from),
                )
            }
        }
    }

    data class Category(
        val id: Long,
        val type: HomeCategoryTypeModel,
        val name: String,
    ) {
        companion object : ModelMapper<HomeCategoryModel, Category> {
            override fun from(model: HomeCategoryModel): Category {
                return model.run {
                    Category(
                        id = id,
                        type = type,
                        name = name,
                    )
                }
            }
        }
    }

    data class Article(
        val cafeName: String,
        val commentCnt: Long,
        val readUrl: String,
        val representationImage: String,
        val schemeUrl: String,
        val title: String,
    ) {
        companion object : ModelMapper<HomeCategoryArticleModel, Article> {
            override fun from(model: HomeCategoryArticleModel): Article {
                // Only cafeName comes from the model itself; every other field is read from its
                // content object.
                return model.run {
                    Article(
                        cafeName = cafeName,
                        commentCnt = content.commentCnt,
                        readUrl = content.readUrl,
                        representationImage = CafeThumbnailImage(content.representationImage).small,
                        schemeUrl = content.schemeUrl,
                        title = content.title,
                    )
                }
            }
        }
    }

    companion object : ModelMapper<HomeCategoryPopularArticleItemModel, HomeCategoryPopularArticleItem> {
        override fun from(model: HomeCategoryPopularArticleItemModel): HomeCategoryPopularArticleItem {
            return model.run {
                HomeCategoryPopularArticleItem(
                    date = date,
                    categoryArticles = articles
                        .filter { it.category.type == HomeCategoryTypeModel.Cafe }
                        .map { article ->
                            val categoryAndArticles = CategoryAndArticles.from(article)
                            // The item is built already resolved: the same CategoryAndArticles is
                            // passed as the first argument and inside CafeAsyncState.Success, so
                            // each entry starts in the Success state.
                            AsyncDataItem(
                                categoryAndArticles,
                                CafeAsyncState.Success(categoryAndArticles),
                            )
                        },
                )
            }
        }
    }
}
