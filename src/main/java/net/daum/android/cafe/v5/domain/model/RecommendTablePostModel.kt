/*
 * Holds one post's ids, title, content summary, creation time and writer nickname.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

class RecommendTablePostModel(
    val tableId: Long,
    val postId: String,
    val title: String,
    val contentSummary: ContentSummaryModel,
    val createdAt: OffsetDateTime,
    val writerNickname: String
) : DomainModel
