/*
 * Groups per-category popular articles under a date string as one home item.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeCategoryPopularArticleItemModel(
    val date: String,
    val articles: List<HomeCategoryPopularArticleModel>
) : HomeItemModel
