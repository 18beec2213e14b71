package net.daum.android.cafe.activity.cafe.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import unnamed.BoardChangedInfo
import unnamed.NavigationButtonListener
import unnamed.OnClickNavigationBarTitleListener
import unnamed.OnClickTabBarButtonListener

/**
 * The cafe home's content, picked once per home fragment: the general home
 * ([GeneralCafeHomeDelegate]) or the fan cafe home with its cheer widget ([FanCafeHomeDelegate]).
 * The fragment hands it its view's life and the cafe screen's events.
 */
interface CafeHomeDelegate {
    fun onCreateView(inflater: LayoutInflater): View

    fun onViewCreated(view: View)

    fun refresh()

    fun refreshBannerAd()

    fun setNavigationBarTitle(title: String)

    fun isCollapsed(): Boolean

    fun setExpand(isExpand: Boolean)

    fun setExpand(isExpand: Boolean, isAnimation: Boolean)

    fun setOnClickNavigationBarMenuListener(listener: NavigationButtonListener)

    fun setOnClickNavigationBarTitleListener(listener: OnClickNavigationBarTitleListener)

    fun setOnClickTabBarButtonListener(listener: OnClickTabBarButtonListener)

    /**
     * The article screen opened from the home came back (an article was changed or deleted): the
     * home's lists are reloaded.
     */
    fun onCafeArticleViewResult(bundle: Bundle) {
        refresh()
    }

    /**
     * The cafe screen switched boards; the home's lists are reloaded.
     */
    fun updateBoardName(info: BoardChangedInfo) {
        refresh()
    }

    fun onRefreshList() {
        refresh()
    }
}
