/*
 * Reports tab clicks from a search-result tab fragment. Selecting the first tab passes the
 * name-tab layer to clickCode and any other tab the post-tab layer, while reselecting forwards to
 * the activity view model.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.external.tiara.Layer

class TabSelectionListener(@JvmField val fragment: SearchResultTabFragment) : com.google.android.material.tabs.c {

    override fun onTabReselected(tab: TabLayout.Tab) {
        fragment.activityViewModel.onTabReselected()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.clickCode(if (tab.position == 0) Layer.name_tab else Layer.post_tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
