/*
 * Describes one best comment shown in a web view: its content, writer, recommendation count,
 * timestamps, type, mention and attachments, plus flags for the current user. The class is
 * serializable, so it can be encoded to and from a serialized format.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime
import serializer.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * Both timestamps go through OffsetDateTimeSerializer, and updatedAt may be null. isBlocked is the
 * only var, so it can be changed after creation.
 */
@Serializable
class OtableWebViewBestCommentModel(
    val commentId: String,
    val content: String,
    val writer: OtableCommentWriterModel,
    val recommendCount: Int,
    @Serializable(OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    @Serializable(OffsetDateTimeSerializer::class)
    val updatedAt: OffsetDateTime?,
    val commentType: CommentTypeModel,
    val mentionedNickname: String?,
    val attachments: List<OtableCommentAttachmentModel>,
    val didIRecommend: Boolean,
    val didIWrite: Boolean,
    val isNew: Boolean,
    var isBlocked: Boolean,
    val commentIdString: String,
) : DomainModel
