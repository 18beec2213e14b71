/*
 * Base type and factory for the article view's navigation buttons: newInstance maps a clicked
 * button's view id to a new executor, and the caller then invokes doAction with the activity,
 * article and event listener.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.navigation;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public abstract class NavigationButtonExecutor {

	public static NavigationButtonExecutor newInstance(int buttonType) {
		NavigationButtonExecutor navigationButtonExecutor = null;
		// Each call builds a fresh executor; any id outside the six handled cases, for example
		// zero, falls to DoNothingExecutor, so the result is never null.
		switch (buttonType) {
			case R.id.navigation_button_menu:
				navigationButtonExecutor = new MenuButtonExecutor();
				break;
			case R.id.navigation_button_back:
				navigationButtonExecutor = new BackButtonExecutor();
				break;
			case R.id.navigation_button_close:
				navigationButtonExecutor = new CloseButtonExecutor();
				break;
			case R.id.navigation_button_go_cafe:
				navigationButtonExecutor = new GoCafeButtonExecutor();
				break;
			case R.id.navigation_button_bookmark :
				navigationButtonExecutor = new BookmarkExecutor();
				break;
			case R.id.navigation_button_remove:
				navigationButtonExecutor = new RemoveButtonExecutor();
				break;
			default:
				navigationButtonExecutor = new DoNothingExecutor();
		}
		return navigationButtonExecutor;
	}


	abstract public void doAction(Activity activity, Article article, CafeLayoutEventListener eventListener);
}
