/*
 * Returns the notice articles of the group code in args[0] straight from the DAO, without trimming
 * folder names; dao is null until a subclass assigns it, and onBeforeCancel requires it to be a
 * DataAccessObject.
 */
package net.daum.android.cafe.command.article;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Articles;

public class GetNoticeArticleListCommand extends CafeBaseCommand<Object, Articles> {

	ArticleDAO dao;

	protected GetNoticeArticleListCommand(Context context) {
		super(context);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

	@Override
	protected Articles onBackground(Object... args) throws Exception {
		String grpCode = (String) args[0];
		return dao.getNoticeArticles(grpCode);
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

}
