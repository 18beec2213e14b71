/*
 * Emits the given flag into isPreviousLoadingState for the view to observe.
 */
package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.setIsPreviousLoading(isPreviousLoading: Boolean) {
    emit(isPreviousLoadingState, isPreviousLoading)
}
