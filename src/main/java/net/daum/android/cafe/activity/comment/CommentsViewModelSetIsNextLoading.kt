package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.setIsNextLoading(isNextLoading: Boolean) {
    // Held as state, like the other loading flags.
    emit(isNextLoadingStateWithDelay, isNextLoading)
}
