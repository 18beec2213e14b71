/*
 * Handles the my-cafe URI scheme by starting HomeMainActivity with MY_CAFE as the user-selected
 * tab; startTab reports the same tab.
 */
package unnamed

import android.content.Context
import android.net.Uri
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * daumcafe://mycafe: the home screen on the my-cafe tab.
 */
class MyCafeSchemeHandler(uri: Uri) : UriSchemeHandler(uri) {
    override val startTab: MainTab
        get() = MainTab.MY_CAFE

    override fun startActivityByScheme(context: Context) {
        context.startActivity(HomeMainActivity.newIntentForUserSelectedTab(context, MainTab.MY_CAFE))
    }
}
