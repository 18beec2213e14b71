package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.setIsNextLoading(isNextLoading: Boolean) {
    // Sent on the event stream rather than as held state, unlike the other loading flags.
    emit(isNextLoadingEvent, isNextLoading)
}
