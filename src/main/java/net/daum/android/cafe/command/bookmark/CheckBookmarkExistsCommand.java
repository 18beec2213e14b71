/*
 * Asks the article DAO, off the main thread, whether an article is bookmarked. The first string
 * argument is taken as the article ID, and the DAO's BookmarkExistResult is returned as is.
 */
package net.daum.android.cafe.command.bookmark;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;

public class CheckBookmarkExistsCommand extends CafeBaseCommand<String,BookmarkExistResult> {
    private ArticleDAO articleDAO = new ArticleDAOImpl();

    public CheckBookmarkExistsCommand(Context context) {
        super(context);
    }

    @Override
    protected BookmarkExistResult onBackground(String... strings) throws Exception {
        // Extra strings are ignored. An empty argument list throws ArrayIndexOutOfBoundsException
        // before any DAO call.
        String articleId = strings[0];
        return articleDAO.checkBookmarkExists(articleId);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
