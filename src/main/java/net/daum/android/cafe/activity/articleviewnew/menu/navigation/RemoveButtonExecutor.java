/*
 * Deletes the current article from the navigation bar by reusing the more menu's delete logic; a
 * null article does nothing.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.articleviewnew.menu.more.DeleteArticleExecutor;
import net.daum.android.cafe.model.Article;

public class RemoveButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            DeleteArticleExecutor executor = new DeleteArticleExecutor();
            // Passes null as the third argument rather than the listener received by doAction.
            executor.deleteArticle(activity, article, null);
        }
    }

}
