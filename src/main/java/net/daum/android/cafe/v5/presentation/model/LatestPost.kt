/*
 * Holds one entry of the latest-posts list for the presentation layer and builds it from a domain
 * PostForListModel through the companion mapper. The mapper fills absent table and writer data
 * with empty strings or a public table type. It also ties block status to a checker called with
 * the author id. Comment, recommend and blind fields are mutable, so an entry can be updated in
 * place after mapping.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import java.time.OffsetDateTime
import net.daum.android.cafe.R
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.model.PostForListModel
import net.daum.android.cafe.v5.domain.model.TableTypeModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockableProfile
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.base.BlockAwareMapper

/**
 * BlockableProfile members are forwarded to _blockedProfile, so block status comes from the lambda
 * built in from() rather than a stored flag.
 */
data class LatestPost(
    val postId: String,
    val tableId: Long,
    var commentCount: Int,
    var recommendCount: Int,
    var didIRecommend: Boolean,
    val tableImage: OcafeImage,
    val tableName: String,
    val tableType: TableType,
    val author: String,
    val authorId: String,
    val date: OffsetDateTime,
    val isNew: Boolean,
    val title: String,
    val postThumbnail: OcafePostThumbnail?,
    val content: String,
    val hasMoreContent: Boolean,
    val contentImageCount: Int,
    var isBlinded: Boolean = false,
    val latestCommentId: String,
    val commentShortList: List<CommentShort> = emptyList(),
    private val _blockedProfile: BlockableProfile,
) : LatestPostItem(), BlockableProfile by _blockedProfile {

    // Uses the default text when the post has neither a thumbnail nor any text.
    fun content(context: Context): String {
        val result = if (postThumbnail == null && content.isBlank()) {
            context.getString(R.string.subscribe_content_default)
        } else {
            content
        }
        // The trim covers both branches, so content such as "  hi \n" shows as "hi", and
        // whitespace-only content with a thumbnail becomes an empty string.
        return result.trim()
    }

    /**
     * Built fresh on every access from tableId and postId, the pair that keys read/unread history
     * for table posts.
     */
    val readUnreadCheckable: ReadUnreadCheckable
        get() = ReadUnreadCheckable.createTableParam(tableId = tableId, postId = postId)

    /**
     * It is declared outside the constructor, so it is left out of equals, hashCode, copy and
     * toString and stays null until a caller sets it.
     */
    var index: Int? = null

    companion object :
        BlockAwareMapper<PostForListModel, LatestPost> {

        override fun from(
            model: PostForListModel,
            blockedProfileChecker: BlockedProfileChecker,
        ): LatestPost {
            // Computed once so the field and the block-check lambda share the same id, which is an
            // empty string when the writer is missing.
            val authorId = model.writer?.profileId ?: ""
            return LatestPost(
                postId = model.postId,
                tableId = model.tableId,
                tableImage = OcafeImage(origin = model.table?.imageUrl),
                tableName = model.table?.name ?: "",
                tableType = TableType.from(model.table?.tableType ?: TableTypeModel.Public),
                author = model.writer?.nickname ?: "",
                authorId = authorId,
                date = model.createdAt,
                isNew = model.isNew,
                title = model.title,
                content = model.contentSummary.content,
                hasMoreContent = model.contentSummary.hasMoreContent,
                _blockedProfile = BlockableProfile { blockedProfileChecker.invoke(authorId) },
                contentImageCount = model.contentSummary.imageCount,
                commentCount = model.commentCount,
                recommendCount = model.recommendCount,
                commentShortList = model.bestComments?.map { CommentShort.from(it) } ?: listOf(),
                didIRecommend = model.didIRecommend,
                isBlinded = model.isBlinded,
                latestCommentId = model.latestCommentId,
                postThumbnail = model.postThumbnail?.let {
                    // A thumbnail supplied by the model wins, and only without one is it derived
                    // from the content summary's representative image, image count and video flag.
                    OcafePostThumbnail.from(it)
                } ?: model.contentSummary.let {
                    OcafePostThumbnail.from(it.representationImage(), it.imageCount, it.isVideo())
                },
            )
        }
    }
}
