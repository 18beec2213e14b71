package net.daum.android.cafe.v5.presentation.screen.otable.home

/** The table home's bottom tab bar: whether its "more" button is enabled. */
data class BottomTabBarState(
    val moreEnabled: Boolean = false,
)
