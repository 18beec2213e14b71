/*
 * Tracks bottom tab bar state for the hosting activity: whether the bar shows, which tab is
 * selected, and badge flags supplied by the feature. These three sources are combined into one
 * BottomTabBarScope that the UI observes. Each setter launches on the lifecycle scope, so changes
 * reach the combined state asynchronously.
 */
package net.daum.android.cafe.v5.domain.feature

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.activity.notice.MyNoticeActivity
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.BottomTabBarScope

class MainTabBarController(
    activity: Activity,
    private val coroutineScope: LifecycleCoroutineScope,
    private val feature: MainTabFeature,
) : CafeFlow {

    /**
     * Only the home, my feed and my notice screens start with the bar shown.
     */
    private val tabBarVisible = CafeFlow.stateFlow(activity is HomeMainActivity || activity is MyFeedActivity || activity is MyNoticeActivity)
    /**
     * Cafe and comments screens map to the my-cafe tab, and any activity not listed falls back to
     * home.
     */
    private val selectedTab = CafeFlow.stateFlow(
        when (activity) {
            is CafeActivity, is CommentsActivity -> MainTab.MY_CAFE
            is MyFeedActivity -> MainTab.MY_FEED
            is MyNoticeActivity -> MainTab.MY_NOTICE
            else -> MainTab.HOME
        }
    )

    /**
     * Sharing starts on the first subscriber. Until all three sources have emitted, collectors see
     * the default BottomTabBarScope.
     */
    val stateFlow: StateFlow<BottomTabBarScope> = combine(tabBarVisible, feature.isBadgesOnFlow(), selectedTab) { isVisible, badges, tab ->
        BottomTabBarScope(isVisible, badges, tab)
    }
        .stateIn(coroutineScope, SharingStarted.Lazily, BottomTabBarScope())

    init {
        coroutineScope.launch {
            selectedTab.collectLatest { tab ->
                // Selecting a tab other than home or my feed clears its badge.
                if (tab != MainTab.HOME && tab != MainTab.MY_FEED) {
                    feature.setBadgeOn(tab, false)
                }
            }
        }
    }

    /**
     * Returns the launched Job. The write goes through the feature, whose badge flow feeds
     * stateFlow.
     */
    fun setBadgeOn(tab: MainTab, isBadgeOn: Boolean) = coroutineScope.launch {
        feature.setBadgeOn(tab, isBadgeOn)
    }

    fun setTabBarVisible(isVisible: Boolean) = coroutineScope.launch {
        tabBarVisible.emit(isVisible)
    }

    fun setTabSelected(tab: MainTab) = coroutineScope.launch {
        selectedTab.emit(tab)
        // Selecting a tab always reveals the bar, even if it was hidden.
        tabBarVisible.emit(true)
    }

    fun toggleOrGone(toggle: Boolean) = coroutineScope.launch {
        // With toggle true, a visible bar hides and a hidden bar shows; with toggle false, the bar
        // is hidden either way.
        tabBarVisible.emit(toggle && tabBarVisible.value.not())
    }
}
