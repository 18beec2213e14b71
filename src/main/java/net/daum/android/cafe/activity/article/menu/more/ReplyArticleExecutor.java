/*
 * Starts the write screen to compose a reply to the given article, after closing the popup menu.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.content.Context;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.model.Article;

@EBean
public class ReplyArticleExecutor extends MoreMenuItemExecutor {
	@RootContext
	Context context;
	@Override
	public void doAction(ArticlePageView view, Article article) {
		// The view may be null, for callers outside the popup.
		if (view != null) {
			view.getPopUpMenu().dismiss();
		}
		
		// The article and its cafe info must be non-null here; no check guards them. Two request
		// codes are passed: the reply code and the general write code.
		WriteArticleHelper.startWriteActivity(context, article.getCafeInfo().getGrpcode(), null, article, RequestCode.WRITE_ACTIVITY_REPLY.getCode(), RequestCode.WRITE_ACTIVITY.getCode());
		
	}

}
