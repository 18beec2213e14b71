/*
 * Navigation remove action that reuses the more menu's article deletion; a null article ends the
 * action, and the event listener received here is not passed on.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.menu.more.DeleteArticleExecutor;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class RemoveButtonExecutor extends NavigationButtonExecutor {
	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener eventListener) {
		if (article == null) {
			return;
		}
        new DeleteArticleExecutor().deleteArticle(activity, article, null);
	}
}
