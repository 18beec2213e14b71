package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.domain.model.PostOptionsModel
import net.daum.android.cafe.v5.presentation.model.PostOption
import net.daum.android.cafe.v5.presentation.model.toPostOptionList

/**
 * Whether comments can be written on the post [postId] of table [tableId], from the post's options
 * (a post with COMMENT_CLOSED takes no new comments).
 */
data class CommentInputState(
    val tableId: Long,
    val postId: String,
    val options: List<PostOption> = emptyList(),
) {
    fun isCommentInputClosed(): Boolean = PostOption.COMMENT_CLOSED in options

    val canWriteComment: Boolean
        get() = !isCommentInputClosed()

    companion object {
        fun from(model: PostOptionsModel): CommentInputState =
            CommentInputState(model.tableId, model.postId, model.options.toPostOptionList())
    }
}
