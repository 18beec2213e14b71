/*
 * Resets the new-article state of one NoticeNewArticle through an AlimDaoImpl and hands the same
 * object back as the result.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDaoImpl;
import net.daum.android.cafe.model.mynotice.NoticeNewArticle;

public class NoticeNewArticleResetCommand extends CafeBaseCommand<NoticeNewArticle, NoticeNewArticle> {

	private AlimDaoImpl dao = new AlimDaoImpl();

	public NoticeNewArticleResetCommand(Context context) {
		super(context);
	}

	@Override
	protected NoticeNewArticle onBackground(NoticeNewArticle... noticeNewArticles) throws Exception {
		// Only the first argument is used, and calling with none throws
		// ArrayIndexOutOfBoundsException.
		NoticeNewArticle noticeNewArticle = noticeNewArticles[0];
		dao.resetNoticeNewArticleBbs(noticeNewArticle);
		return noticeNewArticle;
	}

	@Override
	protected void onBeforeCancel() {
		dao.cancel();
	}

	/**
	 * The ID is always the class name; this command has no setter for it.
	 */
	public String getCommandID() {
		return getClass().getName();
	}
}
