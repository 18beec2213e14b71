/*
 * Navigation menu action: hides the comment writer, then opens the drawer through the hosting
 * activity.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestUpdateDrawerListener;
import net.daum.android.cafe.model.Article;

public class MenuButtonExecutor extends NavigationButtonExecutor {

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener eventListener) {
        // The activity must implement OnRequestUpdateDrawerListener, or the cast on the next line
        // throws ClassCastException.
        eventListener.hideCommentWriterBeforeNaviAction();
		((OnRequestUpdateDrawerListener)activity).openDrawer();
	}
}
