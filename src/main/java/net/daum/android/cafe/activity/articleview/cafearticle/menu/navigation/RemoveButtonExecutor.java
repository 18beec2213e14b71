/*
 * Deletes the current article by reusing the more-menu delete executor's deleteArticle, passing
 * null as its third argument; a null article does nothing.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.menu.more.DeleteArticleExecutor;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class RemoveButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            new DeleteArticleExecutor().deleteArticle(activity, article, null);
        }
    }

}
