/*
 * Bottom tab bar state for a web browser type, with three flags that all default to false.
 */
package unnamed

import net.daum.android.cafe.activity.webbrowser.WebBrowserType

data class WebBrowserBottomTabBarState(
    val type: WebBrowserType,
    val isDoNotOpen: Boolean = false,
    val backButtonEnabled: Boolean = false,
    val forwardButtonEnabled: Boolean = false,
)
