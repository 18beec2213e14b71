/*
 * A two-state open or closed flag; toggle returns the other value.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

enum class CommentInputStatus {
    OPEN,
    CLOSED;

    fun toggle() = if (this == OPEN) CLOSED else OPEN
}
