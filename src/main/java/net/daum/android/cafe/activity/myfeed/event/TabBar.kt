package net.daum.android.cafe.activity.myfeed.event

/**
 * Bottom bar shown under the bookmark list: the main tab bar, or the bookmark edit bar.
 */
enum class TabBar {
    DEFAULT,
    EDIT_BOOKMARK,
}
