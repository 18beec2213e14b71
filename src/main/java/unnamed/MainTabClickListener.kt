package unnamed

import android.content.Context
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * Click on a main tab bar button; [isReselected] is true when the tab was already selected. True
 * means the click was handled, so the tab bar's default handling is skipped.
 */
fun interface MainTabClickListener {
    fun onClick(context: Context, tab: MainTab, isReselected: Boolean): Boolean
}
