/*
 * Array adapter binding profile Article items to AllArticleItemView rows; clear only delegates to
 * the base adapter.
 */
package net.daum.android.cafe.activity.profile.adapter;

import net.daum.android.cafe.activity.profile.view.AllArticleItemView;
import net.daum.android.cafe.model.profile.Article;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

public class AllArticleListAdapter extends BaseArrayAdapter<Article, AllArticleItemView> {

    void doAfterInject() {
    }

    @Override
    public void clear() {
        super.clear();
    }
}
