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

/** Nothing loading: the list may start a load. */
data object IdleState : PopularListUiState() {
    override fun toString(): String = "Idle"
}

/** A load is running. */
data object LoadingState : PopularListUiState() {
    override fun toString(): String = "Loading"
}

/** The last load finished and its pages are shown. */
data object SuccessState : PopularListUiState() {
    override fun toString(): String = "Success"
}
