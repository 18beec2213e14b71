package net.daum.android.cafe.activity.comment

/**
 * The comments screen's bottom tab bar: shown or hidden, whether the write button is enabled (the
 * member may comment) and whether the "to first comment" button is enabled.
 */
data class CommentsBottomTabBarState(
    val isVisible: Boolean = true,
    val isWriteEnabled: Boolean = false,
    val isToFirstCommentEnabled: Boolean = false,
)
