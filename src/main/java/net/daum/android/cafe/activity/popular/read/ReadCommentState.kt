package net.daum.android.cafe.activity.popular.read

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * Whether the comments of a post count as read, remembered per post (keyed on the shared ReadState,
 * the post's read-unread key and its latest comment id) and true until the stored state is known.
 */
@Composable
fun rememberReadCommentState(
    readState: ReadState,
    readUnreadCheckable: Any?,
    commentId: String,
): Boolean {
    val commentRead by remember(readState, readUnreadCheckable, commentId) {
        readState.commentRead(readUnreadCheckable, commentId)
    }.collectAsState(initial = true)
    return commentRead
}
