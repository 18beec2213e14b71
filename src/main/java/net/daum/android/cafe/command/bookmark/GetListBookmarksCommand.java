/*
 * Loads one page of bookmarks, either all of them or only those under one tag. The DAO call is
 * chosen by two flags on the BookmarkRequest, and in both cases paging comes from the request's
 * page number and rows per page.
 */
package net.daum.android.cafe.command.bookmark;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.bookmark.BookmarkRequest;
import net.daum.android.cafe.model.bookmark.ListBookmarksResult;

public class GetListBookmarksCommand extends CafeBaseCommand<BookmarkRequest,ListBookmarksResult> {

    private ArticleDAO articleDAO = new ArticleDAOImpl();

    public GetListBookmarksCommand(Context context) {
        super(context);
    }

    @Override
    protected ListBookmarksResult onBackground(BookmarkRequest... bookmarkRequests) throws Exception {
        BookmarkRequest bookmarkRequest = bookmarkRequests[0];
        // Starts as an empty result, so a request with neither flag set returns an empty
        // ListBookmarksResult rather than null.
        ListBookmarksResult listBookmarksResult = new ListBookmarksResult();
        // The all-bookmarks flag is checked first. If both flags are set, the tag ID is ignored
        // and the unfiltered page is fetched.
        if (bookmarkRequest.isAllBookmarks()) {
            listBookmarksResult = articleDAO.getListBookmarksWithPage(bookmarkRequest.getPageNo(),bookmarkRequest.getNoOfRowsPerPage());
        } else if (bookmarkRequest.isFilteredBookmarks()) {
            listBookmarksResult = articleDAO.getListBookmarks(bookmarkRequest.getTagId(),bookmarkRequest.getPageNo(),bookmarkRequest.getNoOfRowsPerPage());
        }

        return listBookmarksResult;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
