/*
 * Pairs each sub tab bar button with two drawables, one for the default bar and one for a white
 * bar, plus an accessibility description string.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.sub

import net.daum.android.cafe.R


enum class SubTabBarIcon(
    val defaultRes: Int,
    val whiteTabBarRes: Int,
    val descRes: Int
) {
    TOGGLE_MAIN_TAB(R.drawable.quick_tab, R.drawable.quick_tab_white, R.string.acc_main_tab_menu),
    REFRESH(R.drawable.tab_refresh_white_selector, R.drawable.tab_refresh_b_selector, R.string.TabBar_button_refresh),
    MORE(R.drawable.tabbar_btn_more, R.drawable.tabbar_btn_more_white, R.string.more);
}
