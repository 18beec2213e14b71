/*
 * Navigation back action: it first asks the event listener to hide the comment writer, then passes
 * control to the activity's own back-press handling.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class BackButtonExecutor extends NavigationButtonExecutor {

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener eventListener) {
		eventListener.hideCommentWriterBeforeNaviAction();
		activity.onBackPressed();
	}
}
