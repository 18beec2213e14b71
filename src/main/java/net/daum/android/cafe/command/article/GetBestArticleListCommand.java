/*
 * Fetches a cafe's best-article page through the DAO in the background and trims folder names on a
 * non-null result. The dao field starts null and must be set before onBackground runs, as the _
 * subclass does in its constructor.
 */
package net.daum.android.cafe.command.article;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Articles;

/**
 * 카페의 베스트 게시글들을 가져온다.
 */
public class GetBestArticleListCommand extends CafeBaseCommand<Object, Articles> {

	ArticleDAO dao;

	protected GetBestArticleListCommand(Context context) {
		super(context);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}
	
	@Override
	protected Articles onBackground(Object... args) throws Exception {
		String grpcode = (String) args[0];
		int pageNo = 1;
		// Page defaults to 1 when only the group code is passed.
		if (args.length > 1) pageNo = (Integer) args[1];
		
		Articles articles = dao.getBestArticles(grpcode, pageNo);
		if(articles != null)
			articles.trimFolderNames();
		return articles;
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

}
