/*
 * Fallback navigation executor for any button id the factory does not recognise; its action
 * ignores every argument and has no effect.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class DoNothingExecutor extends NavigationButtonExecutor {

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener eventListener) {
		// do Nothing
	}

}
