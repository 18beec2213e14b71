package unnamed

import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * What the main tab bar shows: whether it is visible, the badge of each tab and the selected tab.
 */
data class BottomTabBarScope(
    val isVisible: Boolean = true,
    val items: List<MainTabBadge> = emptyList(),
    val selectedTab: MainTab = MainTab.HOME,
)
