/*
 * Handles a scheme URI by opening the home activity with the my-feed tab selected, and reports
 * that tab as its start tab.
 */
package unnamed

import android.content.Context
import android.net.Uri
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

class MyFeedSchemeHandler(uri: Uri) : UriSchemeHandler(uri) {
    override val startTab: MainTab
        get() = MainTab.MY_FEED

    override fun startActivityByScheme(context: Context) {
        context.startActivity(HomeMainActivity.newIntentForUserSelectedTab(context, MainTab.MY_FEED))
    }
}
