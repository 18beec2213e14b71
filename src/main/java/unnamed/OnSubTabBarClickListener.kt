package unnamed

import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton

/**
 * Told which sub tab bar button was clicked.
 */
fun interface OnSubTabBarClickListener {
    fun onButtonClick(type: TabBarButton.Type)
}
