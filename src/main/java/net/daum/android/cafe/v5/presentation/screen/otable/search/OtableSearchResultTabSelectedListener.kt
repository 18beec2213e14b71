package net.daum.android.cafe.v5.presentation.screen.otable.search

import com.google.android.material.tabs.TabLayout

/**
 * The tab listener of a table's search results: selecting a tab searches it (posts at 0, comments
 * otherwise, as the results screen's search does); reselecting a tab tells the results' view model,
 * whose view pager event sends the shown list back to the top.
 */
class OtableSearchResultTabSelectedListener(
    private val fragment: OtableSearchResultFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) fragment.viewModel.requestPostSearch() else fragment.viewModel.requestCommentSearch()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
        fragment.viewModel.onTabReselected()
    }
}
