/*
 * Holds one post comment for the presentation layer, built through the companion mapper from the
 * domain comment model. The mapper converts the nested writer, type, status, attachments and
 * badge, copies the flags, and wires blocked-profile checks into the class through interface
 * delegation. Derived members then answer the parent, reply, deleted and badge questions, and a
 * mutable flag marks the comment for a single highlight.
 */
package net.daum.android.cafe.v5.presentation.model

import java.time.OffsetDateTime
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.domain.model.OtablePostCommentModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockableProfile
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.base.BlockAwareMapper
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.CommentStatus
import net.daum.android.cafe.extension.toLongOrDefault

data class OtablePostComment(
    val commentId: String,
    val content: String,
    val writer: OtableCommentWriter,
    val recommendCount: Int,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val commentType: CommentType,
    val mentionedNickname: String?,
    val rootCommentId: String,
    val status: CommentStatus,
    val isPostWriter: Boolean,
    val attachments: List<OtableCommentAttachment>,
    val isFirstComment: Boolean,
    val didIRecommend: Boolean,
    val didIWrite: Boolean,
    val badgeType: BadgeType,
    val isNew: Boolean,
    private val _blockedProfile: BlockableProfile,
    val commentsString: String = ""
): BlockableProfile by _blockedProfile {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and a copied comment
     * starts with false. Read it through getAndResetHightLight.
     */
    var isHightLightOnce = false

    /**
     * 0L is the default value handed to toLongOrDefault.
     */
    fun commentIdAsLong(): Long = commentId.toLongOrDefault(0L)

    fun rootCommentIdAsLong(): Long = rootCommentId.toLongOrDefault(0L)
    
val hasBadge: Boolean
    
        get() = badgeType.isValid
    
val isDeleted: Boolean
    
        get() = status == CommentStatus.DELETED
    
    /**
     * Ids are compared as strings: commentId "12" with rootCommentId "12" is a parent, while "15"
     * under root "12" is a reply. isReply is always the exact opposite.
     */
    fun isParentComment() = commentId == rootCommentId

    fun isReply() = commentId != rootCommentId

    /**
     * Only comments with the BOT badge hide the extra buttons.
     */
    fun isShowMoreButtons() = badgeType != BadgeType.BOT

    /**
     * Returns true at most once per setting of the flag, because it clears the flag before
     * returning, so the highlight fires a single time.
     */
    fun getAndResetHightLight(): Boolean {
        val result = isHightLightOnce
        isHightLightOnce = false
        return result
    }

    fun toRequestCommentId() = OtableRequestCommentId(commentId, rootCommentId)


    companion object :
        BlockAwareMapper<OtablePostCommentModel, OtablePostComment> {
        override fun from(
            model: OtablePostCommentModel,
            blockedProfileChecker: BlockedProfileChecker
        ) = model.run {
            OtablePostComment(
                commentId = commentId,
                content = content,
                writer = OtableCommentWriter.from(writer),
                recommendCount = recommendCount,
                createdAt = createdAt,
                commentType = CommentType.from(commentType),
                mentionedNickname = mentionedNickname,
                rootCommentId = rootCommentId,
                status = CommentStatus.from(status),
                isPostWriter = writer.isPostWriter,
                attachments = model.attachments.map { OtableCommentAttachment.from(it) },
                isFirstComment = model.isFirstComment,
                didIRecommend = model.didIRecommend,
                didIWrite = model.didIWrite,
                badgeType = BadgeType.from(model.badgeType),
                isNew = model.isNew,
                updatedAt = model.updatedAt,
                // Blocked state is checked lazily against the writer's profile
                _blockedProfile = BlockableProfile {
                    blockedProfileChecker(model.writer.profileId)
                },
                commentsString = Json.encodeToString(model)
            )
        }
    }
}
