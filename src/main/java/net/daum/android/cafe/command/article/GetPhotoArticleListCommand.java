/*
 * Fetches one page of a group's photo articles through the DAO in the background, trimming folder
 * names only when the DAO returns a non-null result, which is passed back as is.
 */
package net.daum.android.cafe.command.article;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Articles;

public class GetPhotoArticleListCommand extends CafeBaseCommand<Object, Articles> {

	ArticleDAO dao;

	protected GetPhotoArticleListCommand(Context context) {
		super(context);
	}

	@Override
	protected Articles onBackground(Object... params) throws Exception {
		String grpcode = (String) params[0];
		int pageNum = 1;

		// Without a second argument the first page is requested, e.g. args holding only the group
		// code gives page 1.
		if (params.length > 1)
			pageNum = (Integer) params[1];

		Articles articles = dao.getPhotoArticles(grpcode, pageNum);
		
		if(articles != null)
			articles.trimFolderNames();

		return articles;
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
