/*
 * Carries one post comment decoded from serialized data with kotlinx.serialization and turns it
 * into the domain comment model. The writer, comment type, status, attachment and badge DTOs each
 * convert through their own toModel, so conversion runs from this class down through them. Both
 * timestamps are parsed with OffsetDateTimeSerializer.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.BadgeTypeModel
import net.daum.android.cafe.v5.domain.model.OtablePostCommentModel
import serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime

/**
 * Only mentionedNickname and badgeType have defaults, so only they may be absent from the input;
 * any other missing property makes decoding fail.
 */
@Serializable
data class OtablePostCommentDTO(
    val commentId: String,
    val content: String,
    val writer: OtableCommentWriterDTO,
    val recommendCount: Int,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val updatedAt: OffsetDateTime,
    val commentType: CommentTypeDTO,
    val mentionedNickname: String? = null,
    val rootCommentId: String,
    val status: CommentStatusDTO,
    val attachments: List<OtableCommentAttachmentDTO>,
    val isFirstComment: Boolean,
    val didIRecommend: Boolean,
    val didIWrite: Boolean,
    val badgeType: BadgeTypeDTO? = null,
    val isNew: Boolean,
) : ModelConvertible<OtablePostCommentModel> {
    /**
     * A null badgeType maps to BadgeTypeModel.UNKNOWN, so the model never gets a null badge.
     * Attachments are converted one by one in order, and an empty list gives an empty list.
     */
    override fun toModel(): OtablePostCommentModel {
        // commentIdString reuses commentId.
        return OtablePostCommentModel(
            commentId = commentId,
            content = content,
            writer = writer.toModel(),
            recommendCount = recommendCount,
            createdAt = createdAt,
            updatedAt = updatedAt,
            commentType = commentType.toModel(),
            mentionedNickname = mentionedNickname,
            rootCommentId = rootCommentId,
            status = status.toModel(),
            attachments = attachments.map { it.toModel() },
            isFirstComment = isFirstComment,
            didIRecommend = didIRecommend,
            didIWrite = didIWrite,
            badgeType = badgeType?.toModel() ?: BadgeTypeModel.UNKNOWN,
            isNew = isNew,
            commentIdString = commentId,
        )
    }
}
