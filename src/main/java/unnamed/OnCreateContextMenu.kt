/*
 * Form state for ShowCommentWriteFormState carrying an isCopy flag.
 */
package unnamed

data class OnCreateContextMenu(val isCopy: Boolean) : ShowCommentWriteFormState
