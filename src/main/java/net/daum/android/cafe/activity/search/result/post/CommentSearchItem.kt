package net.daum.android.cafe.activity.search.result.post

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.SearchedCommentModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.isNotEmpty

/**
 * A comment row of a table's search result: the comment, its attached image or emoticon, and the
 * title of its post.
 */
data class CommentSearchItem(
    val commentId: String,
    val postId: String,
    val tableId: Long,
    val title: String,
    val content: String,
    val image: OcafeImage,
    val emoticonUrl: String,
    val updatedAt: OffsetDateTime,
    val isNew: Boolean,
) {
    /** Whether the row shows a thumbnail: an attached image or an emoticon. */
    fun hasThumbnail(): Boolean = image.isNotEmpty() || emoticonUrl.isNotEmpty()

    companion object : ModelMapper<SearchedCommentModel, CommentSearchItem> {
        override fun from(model: SearchedCommentModel) = CommentSearchItem(
            commentId = model.commentId,
            postId = model.postId,
            tableId = model.tableId,
            title = model.title,
            content = model.content,
            image = OcafeImage(model.imageUrl),
            emoticonUrl = model.emoticonUrl,
            updatedAt = model.updatedAt,
            isNew = model.isNew,
        )
    }
}
