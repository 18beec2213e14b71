/*
 * Closed set of navigation events; its only case carries the target tab.
 */
package unnamed

import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

sealed class NavigationEvent {

    data class MoveToTab(val tab: MainTab) : NavigationEvent()
}
