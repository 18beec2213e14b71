package net.daum.android.cafe.activity.cafe.home.base

/**
 * Declaration order defines each tab's ordinal, so reordering changes any value derived from it.
 */
enum class CafeHomeTab {
    Latest, Popular, Gallery
}
