/*
 * A LoginResult callback that opens the My Feed screen through MyFeedActivity's main-tab intent,
 * using the context it was built with.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.main

import login.LoginResult
import android.content.Context
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.activity.myfeed.newIntentForMainTab

/**
 * 마이피드 탭 화면으로 이동한다.
 */
internal class MainTabBarDefaultButtonClickListenerChangeTab2(private val context: Context) : Function1<LoginResult, Unit> {
    /**
     * The LoginResult is ignored, so every call starts the activity.
     */
    override fun invoke(it: LoginResult) {
        context.startActivity(MyFeedActivity.newIntentForMainTab(context))
    }
}
