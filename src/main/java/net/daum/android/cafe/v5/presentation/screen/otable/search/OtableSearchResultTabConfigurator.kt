package net.daum.android.cafe.v5.presentation.screen.otable.search

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.R

/**
 * Names the tabs of a table's search results, in the pager's order: posts (0), then comments.
 */
class OtableSearchResultTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(if (position == 0) R.string.Search_tab_post else R.string.SearchContent_tab_search_comment)
    }
}
