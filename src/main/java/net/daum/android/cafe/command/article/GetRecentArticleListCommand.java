/*
 * Loads a group's recent articles through the DAO, either from the top or continuing after a given
 * article, then trims folder names on a non-null result.
 */
package net.daum.android.cafe.command.article;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;

public class GetRecentArticleListCommand extends CafeBaseCommand<Object, Articles> {

	ArticleDAO dao;

	protected GetRecentArticleListCommand(Context context) {
		super(context);
	}

	@Override
	protected Articles onBackground(Object... params) throws Exception {
		String grpCode = (String) params[0];
		Article lastArticle = null;
		if (params.length > 1)
			lastArticle = (Article) params[1];

		Articles articles;
		// A missing or null second argument asks for the newest entries; otherwise the last shown
		// article's folder id, data id and getRegDttm value mark where the next page starts.
		if (lastArticle == null) {
			articles = dao.getRecentArticles(grpCode);
		} else {
			articles = dao.getRecentArticles(grpCode, lastArticle.getFldid(), Integer.valueOf(lastArticle.getDataid()), lastArticle.getRegDttm());
		}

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
