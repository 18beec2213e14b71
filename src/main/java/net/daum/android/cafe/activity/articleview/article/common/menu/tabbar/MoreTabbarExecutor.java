/*
 * Tab-bar more button: logs the option click under the board-derived section, then asks the event
 * listener to set up the popup menu.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

public class MoreTabbarExecutor extends TabBarExecutor {

	@Override
	public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
		// The article must be non-null, because its board picks the logging section.
		TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area option_btn");
		eventListener.setPopupMenu();
	}
}
