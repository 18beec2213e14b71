package unnamed

import androidx.activity.OnBackPressedCallback
import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment

/**
 * Back on the in-cafe search: the header drops a half-typed query; with results shown, back returns
 * to the recent searches; from there it leaves the search.
 */
class ContentSwitcher(private val fragment: SearchContentsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.headerView.clearViewOnBackPressed()
        if (fragment.historyView.historyLayoutIsShowing()) {
            fragment.bridge.closeSearchFragment()
        } else {
            fragment.bridge.displayStateSearchResult(false)
        }
    }
}
