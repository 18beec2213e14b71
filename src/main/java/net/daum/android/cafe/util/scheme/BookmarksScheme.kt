package net.daum.android.cafe.util.scheme

import android.content.Context
import android.net.Uri

import unnamed.BaseActivity
import unnamed.CafeScheme

import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.util.setting.MyFeedTab

class BookmarksScheme(uri: Uri) : CafeScheme(uri) {

    override fun startActivityByScheme(context: Context) {
        // Only a BaseActivity can host the login flow; any other context drops the link
        // silently.
        val activity = context as? BaseActivity ?: return
        // The bookmarks tab opens only after login succeeds.
        LoginFacade.startLoginWithShowDialogWhenError(activity) {
            activity.startActivity(MyFeedActivity.newIntentForMainTab(activity, MyFeedTab.BOOKMARK))
        }
    }
}
