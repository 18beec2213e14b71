/*
 * Bookmarks an article in the background by handing the perm link in params[0] to an ArticleDAO
 * and returning its BookmarkArticleResult.
 */
package net.daum.android.cafe.command.bookmark;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;

public class AddBookmarkArticleCommand extends CafeBaseCommand<String, BookmarkArticleResult> {

	/**
	 * Created directly with new rather than injected, so each command owns its own DAO instance.
	 */
	private ArticleDAO articleDAO = new ArticleDAOImpl();
	
	public AddBookmarkArticleCommand(Context context) {
		super(context);
	}

	@Override
	protected BookmarkArticleResult onBackground(String... params) throws Exception {
		String permLink = params[0];
		return articleDAO.addBookmarkArticle(permLink);
	}

	/**
	 * Every instance of this command is identified by its class name.
	 */
	@Override
	public String getCommandID() {
		return getClass().getName();
	}
	
}
