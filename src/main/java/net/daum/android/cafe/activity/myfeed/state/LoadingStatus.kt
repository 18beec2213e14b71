package net.daum.android.cafe.activity.myfeed.state

/**
 * Load progress of a feed list: first page, later pages, their errors, and completion.
 */
enum class LoadingStatus {
    Idle,
    LoadInit,
    LoadInitError,
    LoadMore,
    LoadMoreError,
    LoadCompleted,
}
