package net.daum.android.cafe.model.profile

import net.daum.android.cafe.model.RequestResult

import com.google.gson.annotations.SerializedName

/**
 * articleList is read from the key "article".
 */
data class ArticleResult(
    val totalSize: Int, val searchCtx: String, @SerializedName("article")
    val articleList: List<Article>,
) : RequestResult()
