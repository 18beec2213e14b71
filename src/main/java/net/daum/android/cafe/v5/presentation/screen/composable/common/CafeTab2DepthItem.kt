package net.daum.android.cafe.v5.presentation.screen.composable.common

/**
 * One tab of a two-depth tab row: its text, a count kept for the caller, and whether a dot badge
 * shows.
 */
data class CafeTab2DepthItem(
    val text: String,
    val count: Int = 0,
    val hasBadge: Boolean = false,
)
