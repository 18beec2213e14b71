/*
 * Holds one comment as a DomainModel data class: its IDs, content, writer, recommend count, type
 * and status, creation and update times, a new flag, and an optional representation thumbnail that
 * is null when there is none.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

data class CommentWithRepresentationAttachModel(
    val commentId: String,
    val tableId: Long,
    val postId: String,
    val content: String,
    val writerProfileId: String,
    val recommendCount: Int,
    val commentType: CommentTypeModel,
    val replyTo: String?,
    val rootCommentId: String,
    val parentCommentId: Long,
    val status: CommentStatusModel,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val isNew: Boolean,
    val thumbnail: RepresentationThumbnailModel?,
) : DomainModel
