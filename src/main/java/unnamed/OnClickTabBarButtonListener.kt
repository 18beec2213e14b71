package unnamed

import android.view.View
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton

/**
 * Told which tab bar button was clicked, with its view.
 */
fun interface OnClickTabBarButtonListener {
    fun onClickButton(type: TabBarButton.Type, view: View)
}
