/*
 * Fallback tab-bar executor that the factory returns for unrecognised button ids; its action
 * ignores every argument and does nothing.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class DoNothingTabbarExecutor extends TabBarExecutor {

	@Override
	public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
		// do Nothing
	}
}
