/*
 * Starts a reply to the current article through ReplyArticleAction and then logs the click. The
 * activity is cast to FragmentActivity, so it must be one; a null article does nothing.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import androidx.fragment.app.FragmentActivity;

import unnamed.ReplyArticleAction;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class ReplyArticleExecutor extends MoreMenuExecutor {
	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
		if (article == null) {
			return;
		}

		// The current writer, opened with the reply request code (as the article view's reply menu).
		new ReplyArticleAction().doAction((FragmentActivity) activity, article, null);

        // Logged after the writer is launched, and only for a non-null article.
        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area reply_btn");
	}
}
