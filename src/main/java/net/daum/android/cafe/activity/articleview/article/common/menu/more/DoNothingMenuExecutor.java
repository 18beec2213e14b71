/*
 * Fallback executor that the factory returns for unknown menu ids; doAction ignores all of its
 * arguments.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

public class DoNothingMenuExecutor extends MoreMenuExecutor {
	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
		// DO NOTHING
	}
}
