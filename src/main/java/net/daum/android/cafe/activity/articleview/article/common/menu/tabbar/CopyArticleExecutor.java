package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.share.SendShareMessage;
import net.daum.android.cafe.activity.share.SendShareMessage_;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

/**
 * Copies the article URL through SendShareMessage after logging the click.
 */
public class CopyArticleExecutor extends TabBarExecutor {
	@Override
	public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
		if (article == null) {
			return;
		}
		TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area urlcopy_btn");
		SendShareMessage sendShareMessage = SendShareMessage_.getInstance_(activity);
		// The article must be set before copyUrl, which works on it.
		sendShareMessage.setArticle(article);
		sendShareMessage.copyUrl();
	}
}
