/*
 * Loads memo-board articles for a group and folder through the DAO, treating a non-zero last memo
 * id as a request for a later page, from which notice items are removed. Folder names are trimmed
 * before returning.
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

public class GetMemoArticleListCommand extends CafeBaseCommand<Object, Articles> {
	ArticleDAO dao = new ArticleDAOImpl();

	public GetMemoArticleListCommand(Context context) {
		super(context);
	}

	@Override
	protected Articles onBackground(Object... params) throws Exception {
		String grpcode = (String) params[0];
		String fldid = (String) params[1];
		int lastmemoid = 0;
		if (params.length > 2)
			lastmemoid = (Integer) params[2];
		Articles articles = dao.getMemoArticles(grpcode, fldid, lastmemoid);

		// Zero means the first page, which keeps its notices, e.g. lastmemoid 0 keeps them while
		// 1234 drops them.
		if (lastmemoid != 0) {
			articles.setArticle(removeNoticeItems(articles));
		}
		articles.trimFolderNames();
		return articles;
	}

	/** 뒤에서부터 노티스 삭제해서 리스트 반환 */
	private List<Article> removeNoticeItems(Articles articles) {
		List<Article> tempArticleList = articles.getArticle();
		// Walking backwards keeps the indices still to be visited stable when an item is removed.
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
