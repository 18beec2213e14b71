package unnamed

import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * Whether the badge of one main tab is on.
 */
data class MainTabBadge(val tab: MainTab, val isBadgeOn: Boolean)
