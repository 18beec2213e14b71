/*
 * Names the bookmark loading phases: idle, initial load, load-more, and their errors.
 */
package net.daum.android.cafe.activity.myhome.bookmark

internal enum class LoadingStatus {
    Idle,
    LoadInit,
    LoadInitError,
    LoadMore,
    LoadMoreError,
}
