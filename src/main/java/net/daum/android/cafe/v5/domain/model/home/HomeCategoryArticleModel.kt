/*
 * Pairs an article's content with the name of its cafe.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeCategoryArticleModel(
    val cafeName: String,
    val content: HomeCategoryContentModel
) : DomainModel
