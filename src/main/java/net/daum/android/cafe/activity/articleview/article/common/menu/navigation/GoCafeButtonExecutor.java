/*
 * Navigation action that sends the user to the home of the article's cafe, addressed by its group
 * code, and logs the visit click.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class GoCafeButtonExecutor extends NavigationButtonExecutor {

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener eventListener) {
		// Without an article there is no group code, so nothing is requested or logged.
		if (article == null) {
			return;
		}

		// The hosting activity must implement OnRequestLocationChangeListener; any other activity
		// makes this cast throw ClassCastException.
		OnRequestLocationChangeListener locationChangeListener = (OnRequestLocationChangeListener) activity;
		String grpCode = article.getGrpcode();
		locationChangeListener.onRequestGoCafeHome(grpCode);
        TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_upper visit_btn");
	}

}
