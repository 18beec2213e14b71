/*
 * Wraps the category groups as a RequestResult, alongside a single viewCommentCnt flag.
 */
package net.daum.android.cafe.model.popular.category

import net.daum.android.cafe.model.RequestResult

data class PopularCategoryArticleResult(
    val popularCategoryArticles: List<PopularCategoryArticle>, val viewCommentCnt: Boolean
) : RequestResult()
