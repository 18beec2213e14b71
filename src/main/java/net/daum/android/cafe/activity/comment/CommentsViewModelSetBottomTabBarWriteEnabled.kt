package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.setBottomTabBarWriteEnabled(enabled: Boolean) {
    // Only the write flag changes; the other tab bar flags keep their current values.
    emit(bottomTabBarState, bottomTabBarState.value.copy(isWriteEnabled = enabled))
}
