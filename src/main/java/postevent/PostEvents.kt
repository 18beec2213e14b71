package postevent

import net.daum.android.cafe.v5.presentation.model.OtablePostComment

/** The open-cafe post was deleted (the post screen closes). */
data class PostDeleted(val postId: String)

/** What the post screen does when the comment writer is asked for. */
sealed interface CommentWriterOpenEvent {
    /** Opens the writer; [targetComment] is the comment replied to (null: a new comment). */
    data class ReplyRequested(val targetComment: OtablePostComment?) : CommentWriterOpenEvent
}

/** Not signed in (no token): the profile / login check comes first, the writer does not open. */
data object ProfileCheckNeeded : CommentWriterOpenEvent
