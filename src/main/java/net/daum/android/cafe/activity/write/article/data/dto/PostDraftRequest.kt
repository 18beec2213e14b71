/*
 * Pairs a Content with a title and a reUpload flag.
 */
package net.daum.android.cafe.activity.write.article.data.dto

data class PostDraftRequest(
    val content: Content,
    val reUpload: Boolean,
    val title: String
)
