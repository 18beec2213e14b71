/*
 * Links one category to its articles; equality compares the list elements in order.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeCategoryPopularArticleModel(
    val category: HomeCategoryModel,
    val articles: List<HomeCategoryArticleModel>
) : DomainModel
