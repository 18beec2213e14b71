/*
 * Carries a comment as decoded with kotlinx.serialization, along with an optional representation
 * thumbnail, and turns it into the domain model through the ModelConvertible contract. The two
 * timestamps need OffsetDateTimeSerializer to be decoded.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CommentWithRepresentationAttachModel
import serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Both date-time fields are annotated with OffsetDateTimeSerializer, so they are parsed and
 * written by that serializer.
 */
@Serializable
data class CommentWithRepresentationAttachDTO(
    val commentId: String,
    val tableId: Long,
    val postId: String,
    val content: String,
    val writerProfileId: String,
    val recommendCount: Int,
    val commentType: CommentTypeDTO,
    val replyTo: String?,
    val rootCommentId: String,
    val parentCommentId: Long,
    val status: CommentStatusDTO,
    @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class) val updatedAt: OffsetDateTime,
    val isNew: Boolean,
    val thumbnail: RepresentationThumbnailDTO?,
) : ModelConvertible<CommentWithRepresentationAttachModel> {
    /**
     * Scalar fields are passed through as they are, while commentType and status are mapped by
     * their own toModel. The thumbnail is converted only when present, so a null thumbnail stays
     * null in the model.
     */
    override fun toModel() = CommentWithRepresentationAttachModel(
        commentId = commentId,
        tableId = tableId,
        postId = postId,
        content = content,
        writerProfileId = writerProfileId,
        recommendCount = recommendCount,
        commentType = commentType.toModel(),
        replyTo = replyTo,
        rootCommentId = rootCommentId,
        parentCommentId = parentCommentId,
        status = status.toModel(),
        createdAt = createdAt,
        updatedAt = updatedAt,
        isNew = isNew,
        thumbnail = thumbnail?.toModel(),
    )
}
