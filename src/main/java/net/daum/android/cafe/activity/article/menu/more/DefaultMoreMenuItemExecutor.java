/*
 * A more-menu executor whose doAction ignores both the view and the article and does nothing.
 */
package net.daum.android.cafe.activity.article.menu.more;

import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;

public class DefaultMoreMenuItemExecutor extends MoreMenuItemExecutor{

    @Override
    public void doAction(ArticlePageView view, Article article) {

    }
}
