/*
 * Posts a new article in the background through an ArticleDAOImpl made in the constructor and
 * returns the DAO's Article. The factory chooses it only for non-update entities with seq zero or
 * less.
 */
package net.daum.android.cafe.command.write;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public class WriteArticleCommand extends CafeBaseCommand<WriteArticleEntity, Article> {
	private ArticleDAO dao;

	public WriteArticleCommand(Context applicationContext) {
		super(applicationContext);
		dao = new ArticleDAOImpl();
	}

	@Override
	protected Article onBackground(WriteArticleEntity... articleEntity)
			throws Exception {
		// Entities beyond the first are ignored.
		WriteArticleEntity param = articleEntity[0];
		return dao.writeArticle(param);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
