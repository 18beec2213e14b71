package net.daum.android.cafe.activity.cafe.admin.adapter;

import net.daum.android.cafe.activity.cafe.admin.view.ManageArticleItemView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

/**
 * List adapter for the article management screen; each row is an Article rendered by a
 * ManageArticleItemView.
 */
public class ManageArticleListAdapter extends BaseArrayAdapter<Article, ManageArticleItemView> {

    @Override
    public void clear() {
        super.clear();
    }

    void doAfterInject() {

    }

}
