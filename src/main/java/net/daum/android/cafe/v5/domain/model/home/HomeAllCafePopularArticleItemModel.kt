/*
 * Home list item that wraps a list of popular article models.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeAllCafePopularArticleItemModel(
    val articles: List<HomeAllCafePopularArticleModel>
) : HomeItemModel
