package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.AttachmentTypeModel
import net.daum.android.cafe.v5.domain.model.CommentWithRepresentationAttachModel
import net.daum.android.cafe.v5.domain.model.UserCommentModel
import net.daum.android.cafe.v5.domain.model.UserCommentsModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.model.FavoriteTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.ProfilePost
import unnamed.Pageable

/** A comment of the profile's comment list: the comment, the post it is on, and that post's table. */
data class OcafeProfileCommentItem(
    val comment: ProfileComment,
    val post: ProfilePost,
    val table: FavoriteTable,
) {
    /**
     * A comment that is only an attachment (an image, an emoticon) shows no text line; a comment
     * that is not shown as written (restricted, deleted) always shows its status line.
     */
    val shouldShowTextContent: Boolean
        get() = comment.content.isNotBlank() || comment.status != CommentStatus.NORMAL

    companion object : ModelMapper<UserCommentModel, OcafeProfileCommentItem> {
        override fun from(model: UserCommentModel): OcafeProfileCommentItem = OcafeProfileCommentItem(
            comment = ProfileComment.from(model.comment),
            post = ProfilePost.from(model.post),
            table = FavoriteTable.from(model.table),
        )
    }
}

/** The comment of an [OcafeProfileCommentItem]. */
data class ProfileComment(
    val commentId: String,
    val content: String,
    val status: CommentStatus,
    val updatedAt: OffsetDateTime,
    val isNew: Boolean,
    val thumbnail: CommentThumbnailModel?,
) {
    companion object : ModelMapper<CommentWithRepresentationAttachModel, ProfileComment> {
        override fun from(model: CommentWithRepresentationAttachModel): ProfileComment = ProfileComment(
            commentId = model.commentId,
            content = model.content,
            status = CommentStatus.from(model.status),
            updatedAt = model.updatedAt,
            isNew = model.isNew,
            thumbnail = model.thumbnail?.let { CommentThumbnailModel(it.url, it.type) },
        )
    }
}

/** The representative attachment of a comment (its image or emoticon). */
data class CommentThumbnailModel(
    val url: String,
    val type: AttachmentTypeModel,
)

/** A page of the profile's comments; another page follows while [canPaginate]. */
data class OcafeProfileComments(
    val comments: List<OcafeProfileCommentItem>,
    val hasMore: Boolean,
) : Pageable {
    override val items: List<Any?>
        get() = comments

    override val canPaginate: Boolean
        get() = hasMore

    companion object : ModelMapper<UserCommentsModel, OcafeProfileComments> {
        override fun from(model: UserCommentsModel): OcafeProfileComments = OcafeProfileComments(
            comments = model.userComments.map(OcafeProfileCommentItem::from),
            hasMore = model.hasMore,
        )
    }
}
