package net.daum.android.cafe.widget.cafelayout.tabbar.main

import android.content.Context
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.activity.notice.MyNoticeActivity
import unnamed.MainTabClickListener

/**
 * What a main tab click does when the screen's own handler leaves it: My Feed and My Notice open
 * their screens, the other tabs open the home screen on that tab.
 */
object MainTabDefaultClickHandler : MainTabClickListener {
    override fun onClick(context: Context, tab: MainTab, isReselected: Boolean): Boolean {
        val intent = when (tab) {
            MainTab.MY_FEED -> MyFeedActivity.newIntentForMainTab(context)
            MainTab.MY_NOTICE -> MyNoticeActivity.newIntentForMainTab(context)
            else -> HomeMainActivity.newIntentForUserSelectedTab(context, tab)
        }
        context.startActivity(intent)
        return true
    }
}
