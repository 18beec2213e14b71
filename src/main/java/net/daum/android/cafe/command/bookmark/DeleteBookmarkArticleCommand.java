/*
 * Deletes a bookmarked article in the background. It passes the first string argument, the article
 * ID, to the article DAO and returns the DAO's RequestResult unchanged.
 */
package net.daum.android.cafe.command.bookmark;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class DeleteBookmarkArticleCommand extends CafeBaseCommand<String,RequestResult> {
    private ArticleDAO articleDAO = new ArticleDAOImpl();

    public DeleteBookmarkArticleCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... strings) throws Exception {
        // Only strings[0] is read. With no arguments this throws before the DAO is called.
        String articleId = strings[0];
        return articleDAO.deleteBookmarkArticle(articleId);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
