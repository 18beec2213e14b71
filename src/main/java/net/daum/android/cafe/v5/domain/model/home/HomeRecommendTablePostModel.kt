/*
 * Holds one post preview for a recommended table, pairing a content summary with title, writer and
 * creation time.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.ContentSummaryModel

data class HomeRecommendTablePostModel(
    val contentSummary: ContentSummaryModel,
    val createdAt: String,
    val postId: String,
    val tableId: Long,
    val title: String,
    val writerProfileId: String,
    val writerProfileNickname: String,
) : DomainModel
