package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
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

		// The edit request code is passed in both request code slots.
		WriteArticleHelper.startWriteActivity(activity, article.getCafeInfo().getGrpcode(), null, article,
				RequestCode.WRITE_ACTIVITY_EDIT.getCode(), RequestCode.WRITE_ACTIVITY_EDIT.getCode());


        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area modify_btn");
    }
}
