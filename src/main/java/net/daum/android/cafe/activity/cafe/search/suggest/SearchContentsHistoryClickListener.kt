package net.daum.android.cafe.activity.cafe.search.suggest

import net.daum.android.cafe.activity.cafe.search.suggest.adapter.SearchHistoryClickListener

/** The recent searches' rows: a tap searches the query again, the remove button drops it from the store. */
class SearchContentsHistoryClickListener(private val view: SearchContentsHistoryViewImpl) : SearchHistoryClickListener {
    override fun onClick(query: String) {
        view.clickCode.clickHistoryItem()
        view.bridge.selectSearchQuery(query)
    }

    override fun onRemoveClick(query: String) {
        view.presenter.removeSearchHistory(query)
    }
}
