/*
 * Binds SearchHistory entries to SearchHistoryItemView rows. All list behaviour comes from
 * BaseArrayAdapter, and the @AfterInject hook is empty.
 */
package net.daum.android.cafe.activity.cafe.search.adapter;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.cafe.search.view.SearchHistoryItemView;
import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

@EBean
public class SearchHistoryListAdapter extends BaseArrayAdapter<SearchHistory, SearchHistoryItemView> {

    @AfterInject
    void doAfterInject() {
    }
}
