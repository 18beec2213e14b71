/*
 * Runs a bookmark deletion as a background command. onBackground passes the first request
 * parameter to an ArticleDAO and returns its RequestResult unchanged.
 */
package net.daum.android.cafe.command.bookmark;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.bookmark.DeleteBookmarkPermLinkRequest;

/***
 	퍼머링크정보로 즐겨찾기 글 삭제
 */
public class DeleteBookmarkArticleByPermLinkCommand extends CafeBaseCommand<DeleteBookmarkPermLinkRequest, RequestResult> {

	/**
	 * Each command instance creates its own ArticleDAOImpl when it is constructed.
	 */
	private ArticleDAO articleDAO = new ArticleDAOImpl();
	public DeleteBookmarkArticleByPermLinkCommand(Context context) {
		super(context);
	}

	@Override
	protected RequestResult onBackground(DeleteBookmarkPermLinkRequest... params) throws Exception {
		// Only the first parameter is read, so calling with no parameters throws
		// ArrayIndexOutOfBoundsException.
		DeleteBookmarkPermLinkRequest deleteBookmarkPermLinkRequest = params[0];
		return articleDAO.deleteBookmarkArticle(deleteBookmarkPermLinkRequest);
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName(); 
	}

}
