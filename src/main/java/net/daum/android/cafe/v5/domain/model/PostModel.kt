/*
 * Immutable snapshot of one post: its ids, title, optional content summary, counters, writer
 * profile id, option and shot lists, status and timestamps.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import java.time.OffsetDateTime

/**
 * contentSummary and updatedAt may be null; every other field is required.
 */
data class PostModel(
    val tableId: Long,
    val postId: String,
    val title: String,
    val contentSummary: ContentSummaryModel?,
    val commentCount: Int,
    val recommendCount: Int,
    val writerProfileId: String,
    val options: List<String>,
    val isCloseComment: Boolean,
    val shots: List<String>,
    val userShots: List<String>,
    val status: PostStatusModel,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime?,
) : DomainModel
