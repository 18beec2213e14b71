/*
 * Loads one page of a board's article list through the DAO in the background. It pulls paging
 * values from the parameter array, drops notice items from pages after the first and trims folder
 * names before the list is returned, and onBeforeCancel stops the DAO's request.
 */
package net.daum.android.cafe.command.article;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;

public class GetArticleListCommand extends CafeBaseCommand<Object, Articles> {

	ArticleDAO dao = new ArticleDAOImpl();

	public GetArticleListCommand(Context context) {
		super(context);
	}

	@Override
	protected Articles onBackground(Object... params) throws Exception {
		String grpcode = (String) params[0];
		String fldid = (String) params[1];
		int page = 1;
		int prev_page = 0;
		String firstbbsdepth = "";
		String lastbbsdepth = "";
		String uniNoti = "false";

		// Paging values are read only when all six are given; with three to five params they are
		// ignored and the first page is requested.
		if (params.length >= 6) {
			page = (Integer) params[2];
			prev_page = (Integer) params[3];
			firstbbsdepth = (String) params[4];
			lastbbsdepth = (String) params[5];
		}
		if (page == 1)
			uniNoti = "true"; // 처음 불러오는 것이라면 통합공지를 같이 가지고 온다
		// A seventh param overrides the page-based default, e.g. page 3 with "true" still asks for
		// the combined notices.
		if (params.length > 6)
			uniNoti = (String) params[6];

		Articles articles = dao.getArticles(grpcode, fldid, page, prev_page,
				firstbbsdepth, lastbbsdepth, uniNoti);
		if (page > 1) {
			articles.setArticle(removeNoticeItems(articles));
		}

		articles.trimFolderNames();

		return articles;
	}

	private List<Article> removeNoticeItems(Articles articles) {
		List<Article> tempArticleList = articles.getArticle();
		for (int i = tempArticleList.size() - 1; i >= 0; i--) {
			if (tempArticleList.get(i).getNotice()) {
				tempArticleList.remove(i);
			}
		}
		return tempArticleList;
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
