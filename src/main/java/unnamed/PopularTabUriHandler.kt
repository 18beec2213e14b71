package unnamed

import android.content.Context
import android.net.Uri
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

class PopularTabUriHandler(uri: Uri) : UriSchemeHandler(uri) {
    override val startTab: MainTab
        get() = MainTab.POPULAR

    /**
     * Always opens the main screen on the popular tab and forwards this handler's uri in the
     * intent.
     */
    override fun startActivityByScheme(context: Context) {
        context.startActivity(
            HomeMainActivity.newIntentForUserSelectedTab(
                context,
                MainTab.POPULAR,
                uri = uri,
            ),
        )
    }
}
