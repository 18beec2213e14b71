package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import androidx.fragment.app.FragmentActivity;

import unnamed.ArticleEditLauncher;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

/**
 * Opens the write screen in edit mode for the current article. A null article is ignored.
 */
public class EditArticleExecutor extends MoreMenuExecutor {

	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
		if (article == null) {
			return;
		}

		// The current editor with the edit request code: the memo editor for memo articles, the
		// article editor otherwise (as the article view's edit menu).
		new ArticleEditLauncher().doAction((FragmentActivity) activity, article, null);


        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area modify_btn");
    }
}
