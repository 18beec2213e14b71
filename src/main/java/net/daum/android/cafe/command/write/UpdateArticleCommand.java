/*
 * Sends an edit of an existing article in the background through an ArticleDAOImpl made in the
 * constructor, and returns the Article the DAO gives back. WriteArticleCommandFactory picks this
 * command for updates or a positive seq.
 */
package net.daum.android.cafe.command.write;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public class UpdateArticleCommand extends CafeBaseCommand<WriteArticleEntity, Article> {
	private ArticleDAO dao;

	public UpdateArticleCommand(Context applicationContext) {
		super(applicationContext);
		dao = new ArticleDAOImpl();
	}

	@Override
	protected Article onBackground(WriteArticleEntity... articleEntity)
			throws Exception {
		// Only the first entity is sent.
		WriteArticleEntity param = articleEntity[0];
		return dao.updateArticle(param);
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
