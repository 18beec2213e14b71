package unnamed

/**
 * A comment row of the comments list: its id, its place in the loaded list and the thread it
 * belongs to.
 */
interface CommentListElement {
    val id: Int
    val isFirst: Boolean
    val isLast: Boolean
    val relatedParentCommentId: Int
    val isReply: Boolean
}
