/*
 * Describes one comment on a post and is marked for kotlinx.serialization. The library has no
 * built-in support for java.time types, so both timestamps name OffsetDateTimeSerializer
 * explicitly.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import serializer.OffsetDateTimeSerializer

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy().
 */
@Serializable
class OtablePostCommentModel(
    val commentId: String,
    val content: String,
    val writer: OtableCommentWriterModel,
    val recommendCount: Int,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val updatedAt: OffsetDateTime,
    val commentType: CommentTypeModel,
    val mentionedNickname: String?,
    val rootCommentId: String,
    val status: CommentStatusModel,
    val attachments: List<OtableCommentAttachmentModel>,
    val isFirstComment: Boolean,
    val didIRecommend: Boolean,
    val didIWrite: Boolean,
    val badgeType: BadgeTypeModel,
    val isNew: Boolean,
    val commentIdString: String,
) : DomainModel
