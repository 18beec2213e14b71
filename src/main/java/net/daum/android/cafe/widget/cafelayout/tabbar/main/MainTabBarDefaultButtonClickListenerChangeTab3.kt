/*
 * A LoginResult callback that opens the My Notice screen through MyNoticeActivity's main-tab
 * intent, using the context it was built with.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar.main

import login.LoginResult
import android.content.Context
import net.daum.android.cafe.activity.notice.MyNoticeActivity
import net.daum.android.cafe.activity.notice.newIntentForMainTab

/**
 * 마이 알림 탭 화면으로 이동한다.
 */
internal class MainTabBarDefaultButtonClickListenerChangeTab3(private val context: Context) : Function1<LoginResult, Unit> {
    /**
     * The LoginResult is ignored, so every call starts the activity.
     */
    override fun invoke(it: LoginResult) {
        context.startActivity(MyNoticeActivity.newIntentForMainTab(context))
    }
}
