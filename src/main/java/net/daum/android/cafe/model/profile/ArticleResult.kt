package net.daum.android.cafe.model.profile

import net.daum.android.cafe.model.RequestResult

import unnamed.AlternateNames

/**
 * articleList can also be read from the key "article" through AlternateNames.
 */
data class ArticleResult(
    val totalSize: Int, val searchCtx: String, @AlternateNames("article")
    val articleList: List<Article>,
) : RequestResult()
