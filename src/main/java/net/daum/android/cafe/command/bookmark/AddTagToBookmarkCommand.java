/*
 * Adds a tag to a bookmark as a background command. The caller passes one AddTagRequest,
 * onBackground hands it unchanged to the article DAO, and the DAO's TagBookmarkResult becomes the
 * command result.
 */
package net.daum.android.cafe.command.bookmark;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.bookmark.AddTagRequest;
import net.daum.android.cafe.model.bookmark.TagBookmarkResult;

public class AddTagToBookmarkCommand extends CafeBaseCommand<AddTagRequest,TagBookmarkResult> {
    private ArticleDAO articleDAO = new ArticleDAOImpl();

    public AddTagToBookmarkCommand(Context context) {
        super(context);
    }

    @Override
    protected TagBookmarkResult onBackground(AddTagRequest... addTagRequests) throws Exception {
        // Only the first request is used and any extra ones are ignored. Calling with no arguments
        // throws ArrayIndexOutOfBoundsException before the DAO is reached.
        AddTagRequest  addTagRequest = addTagRequests[0];
        return articleDAO.addTagToBookmark(addTagRequest);
    }

    @Override
    public String getCommandID() {
        // The fully qualified class name is the command ID, so every instance of this class shares
        // one ID.
        return this.getClass().getName();
    }
}
