package net.daum.android.cafe.activity.cafe.admin.adapter;

import net.daum.android.cafe.activity.cafe.admin.view.ManageArticleItemView;
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadUnreadExecutorManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

/**
 * List adapter for the article management screen; each row is an Article rendered by a
 * ManageArticleItemView.
 */
public class ManageArticleListAdapter extends BaseArrayAdapter<Article, ManageArticleItemView> {

    /** Shows the rows' read state (ManageArticleItemView.bind); null shows none. */
    private ReadUnreadExecutorManager readUnreadExecutorManager;

    public ReadUnreadExecutorManager getReadUnreadExecutorManager() {
        return readUnreadExecutorManager;
    }

    public void setReadUnreadExecutorManager(ReadUnreadExecutorManager readUnreadExecutorManager) {
        this.readUnreadExecutorManager = readUnreadExecutorManager;
    }

    /** Drops the article (matched by equals) after the manage view removed it. */
    public void removeItem(Article article) {
        remove(article);
    }

    /** Puts the edited article in the place of the original one; an unknown original changes nothing. */
    public void updateItem(Article original, Article updated) {
        int position = getPosition(original);
        if (position >= 0) {
            replace(updated, position);
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    void doAfterInject() {

    }

}
