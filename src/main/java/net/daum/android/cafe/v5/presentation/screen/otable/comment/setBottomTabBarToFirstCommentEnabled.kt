/*
 * Emits a copy of the current bottom tab bar state in which only the to-first-comment visibility
 * changes, set to enabled.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

private suspend fun OtableCommentsViewModel.setBottomTabBarToFirstCommentEnabled(enabled: Boolean) {
    bottomTabBarState.emit(
        bottomTabBarState.value.copy(
            toFirstCommentVisibility = enabled,
        )
    )
}
