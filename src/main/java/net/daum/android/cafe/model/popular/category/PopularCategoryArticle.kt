/*
 * Groups one Category with the list of Article entries under it.
 */
package net.daum.android.cafe.model.popular.category

data class PopularCategoryArticle(
    val category: Category, val articles: List<Article>
)
