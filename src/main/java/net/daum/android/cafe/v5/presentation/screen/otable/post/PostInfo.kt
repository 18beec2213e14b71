/*
 * Turns the loaded post model into the flat values the post screen reads: the table, writer,
 * counts, flags and the page's HTML. Status strings are mapped to enums with fallbacks. The post's
 * option list is read once and used to derive both the comment input state and the copy flag.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.domain.model.WebViewPostModel
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OtableCommentWriter
import net.daum.android.cafe.v5.presentation.model.PostOption
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import net.daum.android.cafe.v5.presentation.model.toPostOptionList
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.PostStatus

/**
 * The post the post screen shows (from [WebViewPostModel]): the page's HTML with the post's
 * table, writer, counts and states. [isLoaded] is set once the HTML is in the web view.
 */
data class PostInfo(
    val tableId: Long,
    val postId: String,
    val tableName: String,
    val htmlString: String,
    val postTitle: String,
    val writer: OtableCommentWriter,
    val isMyPost: Boolean,
    val postStatus: PostStatus,
    val commentCount: Int,
    val recommendCount: Int,
    val didIRecommend: Boolean,
    val commentInputClosed: CommentInputStatus,
    val noticePostId: String?,
    val isNoticePost: Boolean,
    val copyAllowed: Boolean,
    val shots: List<String>,
    val latestCommentId: String,
) {
    /**
     * This is declared in the body rather than the constructor, so it is left out of equals,
     * hashCode and copy. A copied PostInfo therefore starts with isLoaded false again.
     */
    var isLoaded: Boolean = false

    val writerProfileId: String get() = writer.profileId
    val writerNickname: String get() = writer.nickname
    val writerSuspendStatus: WriterSuspendStatus get() = writer.suspendStatus

    companion object {
        fun from(model: WebViewPostModel): PostInfo {
            val post = model.post
            val options = post.options.toPostOptionList()
            // A suspend status string matching no WriterSuspendStatus name exactly becomes NORMAL.
            // isNoticePost is true only when the table's noticePostId equals this post's id, so a
            // table with no notice gives false.
            return PostInfo(
                tableId = post.tableId,
                postId = post.postId,
                tableName = model.table.name,
                htmlString = model.contentHtml,
                postTitle = post.title,
                writer = OtableCommentWriter(
                    profileId = model.writer.profileId,
                    image = OcafeImage(model.writer.imageUrl),
                    nickname = model.writer.nickname,
                    suspendStatus = WriterSuspendStatus.entries.firstOrNull { it.name == model.writer.suspendStatus }
                        ?: WriterSuspendStatus.NORMAL,
                ),
                isMyPost = model.isPostWriter,
                postStatus = PostStatus.from(post.status),
                commentCount = post.commentCount,
                recommendCount = post.recommendCount,
                didIRecommend = model.didIRecommend,
                commentInputClosed = if (post.isCloseComment || PostOption.COMMENT_CLOSED in options) {
                    // The post's own close flag or its COMMENT_CLOSED option is enough to close
                    // comment input. It is OPEN only when both are off.
                    CommentInputStatus.CLOSED
                } else {
                    CommentInputStatus.OPEN
                },
                noticePostId = model.table.noticePostId,
                isNoticePost = model.table.noticePostId == post.postId,
                copyAllowed = PostOption.COPY_ALLOWED in options,
                shots = post.shots,
                latestCommentId = model.latestCommentId,
            )
        }
    }
}
