package net.daum.android.cafe.activity.popular.view

/**
 * Error keeps the cause together with the action that repeats the failed work.
 */
sealed class PopularListUiState {
    data class Error(
        val exception: Throwable,
        val retry: () -> Unit,
    ) : PopularListUiState()
}
