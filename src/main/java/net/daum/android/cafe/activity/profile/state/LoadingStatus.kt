package net.daum.android.cafe.activity.profile.state

enum class LoadingStatus {
    /**
     * Initial loads and load-more requests each have their own error state.
     */
    Idle, LoadInit, LoadInitError, LoadMore, LoadMoreError
}
