package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import serializer.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableWebViewBestCommentModel

/**
 * Decoded from a best-comment JSON object; createdAt and updatedAt go through
 * OffsetDateTimeSerializer, and updatedAt may be null. Only mentionedNickname has a default, so a
 * payload missing any other field fails to decode.
 */
@Serializable
class OtableWebViewBestCommentDTO(
    val commentId: String,
    val content: String,
    val writer: OtableCommentWriterDTO,
    val recommendCount: Int,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val updatedAt: OffsetDateTime?,
    val commentType: CommentTypeDTO,
    val mentionedNickname: String? = null,
    val attachments: List<OtableCommentAttachmentDTO>,
    val didIRecommend: Boolean,
    val didIWrite: Boolean,
    val isNew: Boolean,
) : ModelConvertible<OtableWebViewBestCommentModel> {

    /**
     * Maps one-to-one into the domain model, converting nested writer, comment type and
     * attachments; commentIdString reuses commentId, so both always hold the same value here.
     */
    override fun toModel() = OtableWebViewBestCommentModel(
        commentId = commentId,
        content = content,
        writer = writer.toModel(),
        recommendCount = recommendCount,
        createdAt = createdAt,
        updatedAt = updatedAt,
        commentType = commentType.toModel(),
        mentionedNickname = mentionedNickname,
        attachments = attachments.map { it.toModel() },
        didIRecommend = didIRecommend,
        didIWrite = didIWrite,
        isNew = isNew,
        // The server does not say whether the writer is blocked; the screen marks that itself.
        isBlocked = false,
        commentIdString = commentId,
    )
}
