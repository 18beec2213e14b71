package net.daum.android.cafe.v5.presentation.screen.otable.post

/** The post screen's bottom tab bar: its kind, the comment count, whether it and its more button are on. */
data class OtablePostBottomTabBarState(
    val pageType: OtablePostTabBarType = NormalPostTabBar,
    val commentCount: Int = 0,
    val isVisible: Boolean = true,
    val isMoreEnabled: Boolean = true,
)
