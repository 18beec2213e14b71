/*
 * Background command that passes the first given Article to the knowledge-article DAO, keyed by
 * its cafe group code, folder id and data id. GetKnowArticlesCommand_ assigns that DAO.
 */
package net.daum.android.cafe.command.etc;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ext.KnowDAOImpl;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.knowledge.KnowArticles;

public class GetKnowArticlesCommand extends CafeBaseCommand<Article, KnowArticles> {
	/**
	 * Left null by this class; GetKnowArticlesCommand_.init_ sets it during construction.
	 */
	KnowDAOImpl dao;

	public GetKnowArticlesCommand(Context applicationContext) {
		super(applicationContext);
	}

	@Override
	protected KnowArticles onBackground(Article... articles)
			throws Exception {
		// Only the first argument is used, and an empty array throws
		// ArrayIndexOutOfBoundsException.
		Article article = articles[0];

		// Concatenating with "" turns the data id into the String the DAO expects.
		return dao.getKnowArticles(article.getCafeInfo().getGrpcode(),
									article.getFldid(),
									"" + article.getDataid());
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
