package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;

import unnamed.ClipboardUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

/**
 * Copies the article URL to the clipboard after logging the click.
 */
public class CopyArticleExecutor extends TabBarExecutor {
	@Override
	public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
		if (article == null) {
			return;
		}
		TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area urlcopy_btn");
		// The article's permalink goes to the clipboard, confirmed by a toast.
		ClipboardUtil.copy(activity, CafeStringUtil.createPermalink(article), R.string.ShareArticleExecutor_toast_url_copy_success);
	}
}
