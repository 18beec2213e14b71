/*
 * Array adapter binding profile Article items to AllCommentedItemView rows, built by a static
 * factory that returns a new instance on every call.
 */
package net.daum.android.cafe.activity.profile.adapter;

import net.daum.android.cafe.activity.profile.view.AllCommentedItemView;
import net.daum.android.cafe.model.profile.Article;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

public class AllCommentedListAdapter extends BaseArrayAdapter<Article, AllCommentedItemView> {

    public static AllCommentedListAdapter getInstance() {
        return new AllCommentedListAdapter();
    }
}
