/*
 * Navigation close action: logs the click under the app-home hot-article view, then leaves through
 * the activity's back-press handling; neither the article nor the event listener is used.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class CloseButtonExecutor extends NavigationButtonExecutor {

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener eventListener) {
        TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_upper cancel_btn");
		activity.onBackPressed();
	}
}
