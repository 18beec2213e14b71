package net.daum.android.cafe.activity.articleview.article.common.menu.more;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;

/**
 * Opens the write screen as a reply to this article. A null article is ignored.
 */
public class ReplyArticleExecutor extends MoreMenuExecutor {
	@Override
	public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
		if (article == null) {
			return;
		}

		// The reply code and the plain write code are passed as two different request codes.
		WriteArticleHelper.startWriteActivity(activity, article.getCafeInfo().getGrpcode(), null, article,
				RequestCode.WRITE_ACTIVITY_REPLY.getCode(), RequestCode.WRITE_ACTIVITY.getCode());

        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area reply_btn");
	}
}
