package net.daum.android.cafe.activity.cafe.home

/** A list screen that its host can scroll to the top and stop scrolling (a tab reselect, a tab change). */
interface CafeHomeRefreshable {
    /** True when a scroll to the top was started, false when the list was already at the top. */
    fun scrollTop(): Boolean

    fun stopScroll()
}
