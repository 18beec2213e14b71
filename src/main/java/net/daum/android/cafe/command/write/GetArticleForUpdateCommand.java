/*
 * Loads an existing article's editable form by reading the cafe group code, board id and data id
 * from the given Article and asking the article DAO for its update data. It then prepares the
 * result's writable data list before handing it back. Cancelling the command cancels the DAO
 * request.
 */
package net.daum.android.cafe.command.write;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;

public class GetArticleForUpdateCommand extends CafeBaseCommand<Article, ArticleForUpdate> {
	/**
	 * Created once per command in the constructor, and it is the same object that onBeforeCancel
	 * cancels.
	 */
	private ArticleDAO dao;	
	
	public GetArticleForUpdateCommand(Context context) {
		super(context);
		dao = new ArticleDAOImpl();
	}
	
	@Override
	protected ArticleForUpdate onBackground(Article... params) throws Exception {
		Article article = params[0];
		// The numeric data id is turned into a string because the DAO takes all three identifiers
		// as strings.
		ArticleForUpdate articleForUpdate = dao.getArticleForUpdate(article.getCafeInfo().getGrpcode(), article.getFldid(), String.valueOf(article.getDataid()));
		// Runs before returning, so the caller gets an object whose writable data list is already
		// built; this needs a non-null DAO result.
		articleForUpdate.createWritableDataList();
		return articleForUpdate;
	}
	
	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}
}
