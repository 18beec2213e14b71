package net.daum.android.cafe.v5.presentation.screen.otable.comment

/** The comments screen's bottom tab bar: whether "to the first comment" is enabled and the bar is shown. */
data class CommentsBottomTabBarState(
    val isFirstCommentEnabled: Boolean = false,
    val isVisible: Boolean = true,
)
