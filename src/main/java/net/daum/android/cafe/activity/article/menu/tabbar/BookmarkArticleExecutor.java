/*
 * Toggles an article's bookmark from the tab bar. doAction validates the article and login, then
 * runs the add or delete command. Each callback shows a toast, updates the page view and posts a
 * BookmarkRefreshAction on the Otto bus so bookmark lists reload. Both commands are created once
 * and reused, and the callbacks read the page view from a field set by the latest doAction.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.myhome.bookmarkaction.BookmarkRefreshAction;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.bookmark.AddBookmarkArticleCommand;
import net.daum.android.cafe.command.bookmark.DeleteBookmarkArticleByPermLinkCommand;
import net.daum.android.cafe.external.otto.BusProvider;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;
import net.daum.android.cafe.model.bookmark.DeleteBookmarkPermLinkRequest;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;

public class BookmarkArticleExecutor extends TabBarItemExecutor {

    /**
     * Bookmark id passed to the view after a removal; add results treat any id above -1 as an
     * existing bookmark.
     */
    public static final int EMPTY_BOOKMARK_ID = -1;
    private Context context;
    private ArticlePageView view;
    private AddBookmarkArticleCommand addBookmarkArticleCommand;
    private DeleteBookmarkArticleByPermLinkCommand deleteBookmarkArticleCommand;
    private LoginFacade loginFacade;

    public BookmarkArticleExecutor(Context context){
        addBookmarkArticleCommand = new AddBookmarkArticleCommand(context);
        deleteBookmarkArticleCommand = new DeleteBookmarkArticleByPermLinkCommand(context);
        this.context = context;
        loginFacade = LoginFacade.INSTANCE;
    }

    @Override
    public void doAction(ArticlePageView view, Article article) {
        // Stored before validation because the asynchronous callbacks read it; a second call
        // before a response arrives points them at the newer view.
        this.view = view;
        if (isInvalid(article)) return;
        if (!article.isBookmarked()) {
            addBookmark(article);
        } else {
            removeBookmark(article);
        }
    }

    private void addBookmark(Article article) {
        addBookmarkArticleCommand.setCallback(new BasicCallback<BookmarkArticleResult>() {
            @Override
            public boolean onSuccess(BookmarkArticleResult response) {
                // An id of 0 or more means the bookmark exists; -1 is reported as not bookmarked.
                boolean isBookmarkExist = (response.getBookmarkId() > -1);
                setBookmarkState(response.getBookmarkId(), isBookmarkExist);
                requestBookmarkListReload();
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                ToastUtil.showToast(context, R.string.ArticleBookmark_toast_add_fail);
                return super.onFailed(e);
            }
        }).execute(CafeStringUtil.makeBookmarkUrl(article));
    }

    private void removeBookmark(Article article) {
        deleteBookmarkArticleCommand.setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult requestResult) {
                // A removal counts as done only when the result is OK; otherwise the view keeps
                // the bookmark marked as existing.
                boolean isBookmarkExist = !requestResult.isResultOk();
                setBookmarkState(EMPTY_BOOKMARK_ID, isBookmarkExist);
                requestBookmarkListReload();
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                ToastUtil.showToast(context, R.string.ArticleBookmark_toast_remove_fail);
                // Puts the view back into the bookmarked state after a failed removal.
                view.setBookmarkArticleStatus(true);
                return super.onFailed(e);
            }
        }).execute(new DeleteBookmarkPermLinkRequest(CafeStringUtil.makeBookmarkUrl(article)));
    }

    private void setBookmarkState(int bookmarkId, boolean isBookmarkExist) {
        // The toast follows the resulting state, not the requested action: an add that returns id
        // -1 shows the removal toast.
        ToastUtil.showToast(context, isBookmarkExist ? R.string.ArticleBookmark_toast_add : R.string.ArticleBookmark_toast_remove);
        view.setBookmarkExistAfterAddBookmark(bookmarkId, isBookmarkExist);
    }

    private void requestBookmarkListReload() {
        BusProvider.getInstance().post(new BookmarkRefreshAction());
    }

    /**
     * Checked in order: a null article stops silently, then a logged-out user and a memo-board
     * article each stop with their own toast.
     */
    private boolean isInvalid(Article article) {
        if (article == null) return true;
        if (!loginFacade.isLoggedIn()) {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_failed_not_login);
            return true;
        }
        if (article.getBoard().isMemoBoard()) {
            ToastUtil.showToast(context, R.string.ArticleBookmark_toast_cannot_bookmark_memoboard);
            return true;
        }
        return false;
    }
}
