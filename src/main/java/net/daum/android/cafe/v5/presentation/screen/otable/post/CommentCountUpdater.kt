/*
 * Writes the comment count fixed at construction into whichever PostInfo it is applied to.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

internal class CommentCountUpdater(
    private val commentCount: Int,
) : suspend (PostInfo) -> Unit {
    override suspend fun invoke(postInfo: PostInfo) {
        postInfo.commentCount = commentCount
    }
}
