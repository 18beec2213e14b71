/*
 * Binds article search results into SearchArticleItemView rows through BaseArrayAdapter. The
 * inject hook is empty, and clear only passes through to the base class, so list behaviour comes
 * entirely from the base.
 */
package net.daum.android.cafe.activity.cafe.search.adapter;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.cafe.search.view.SearchArticleItemView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

@EBean
public class SearchArticleListAdapter extends BaseArrayAdapter<Article, SearchArticleItemView> {

    @AfterInject
    void doAfterInject() {
    }

    @Override
    public void clear() {
        super.clear();
    }

}
