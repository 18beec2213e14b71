/*
 * Tab-bar comment button: logs the click under a section derived from the article's board, then
 * asks the event listener to show the comment list.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class CommentListExecutor extends TabBarExecutor {

	@Override
	public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
		// The board lookup dereferences the article, so the article must be non-null here.
		TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area comment_view_btn");
		eventListener.showCommentList();
	}
}
