/*
 * Immutable domain value pairing a post's HTML content with its post, table and writer models,
 * plus recommendation, authorship and latest-comment fields.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class WebViewPostModel(
    val contentHtml: String,

    val post: PostModel,

    val didIRecommend: Boolean,

    val table: TableSummaryModel,

    val writer: ProfileModel,

    val isPostWriter: Boolean,

    val latestCommentId: String,
) : DomainModel
