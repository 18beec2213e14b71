/*
 * Immutable state for a comment list: its items, an init flag and an optional submit callback.
 */
package unnamed

data class CommentsState(
    val commentListItems: List<CommentListItem> = emptyList(),
    val isListInitialized: Boolean = false,
    val onSubmitList: (() -> Unit)? = null
)
