/*
 * Toggles the article's bookmark. After checking the article, the login state and the board type,
 * it runs either an add command or a delete command, chosen by the listener's current bookmark
 * flag. Both commands answer through callbacks, which show a toast, push the new state to the
 * listener and post a BookmarkRefreshAction on the bus so that bookmark lists reload. doAction
 * stores the context and listener in fields so those later callbacks can reach them.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.myhome.bookmarkaction.BookmarkRefreshAction;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.bookmark.AddBookmarkArticleCommand;
import net.daum.android.cafe.command.bookmark.DeleteBookmarkArticleByPermLinkCommand;
import net.daum.android.cafe.external.otto.BusProvider;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;
import net.daum.android.cafe.model.bookmark.DeleteBookmarkPermLinkRequest;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;

public class BookmarkExecutor extends TabBarExecutor {

    /**
     * Bookmark id that means "no bookmark"; any id above it counts as an existing bookmark.
     */
    private final int EMPTY_BOOKMARK_ID = -1;

    /**
     * Both fields are overwritten on each valid doAction, and callbacks read whatever the latest
     * call stored.
     */
    private Context context;
    private CafeLayoutEventListener listener;

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (!isInvalid(activity, article)) {

            this.context = activity;
            this.listener = listener;

            // The listener's flag, not a server query, decides between adding and removing.
            if (!listener.isBookmarked()) {
                addBookmark(article);
            } else {
                removeBookmark(article);
            }
        }
    }

    private void addBookmark(final Article article) {
        new AddBookmarkArticleCommand(context).setCallback(new BasicCallback<BookmarkArticleResult>() {
            @Override
            public boolean onSuccess(BookmarkArticleResult result) {
                // An id of 0 or more counts as added; -1 counts as not added, which shows the
                // remove toast.
                boolean isBookmarkExist = result.getBookmarkId() > EMPTY_BOOKMARK_ID;
                setBookmarkState(result.getBookmarkId(), isBookmarkExist);
                requestBookmarkListReload();
                return false;
            }

            @Override
            public boolean onFailed(Exception exception) {
                // Shows the add-failed toast, then defers to BasicCallback's default failure
                // handling.
                ToastUtil.showToast(context, R.string.ArticleBookmark_toast_add_fail);
                return super.onFailed(exception);
            }
        }).execute(CafeStringUtil.makeBookmarkUrl(article));

    }

    private void removeBookmark(final Article article) {
        new DeleteBookmarkArticleByPermLinkCommand(context).setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult result) {
                // A response that is not ok leaves isBookmarkExist true, so the add toast is shown
                // and the listener stays bookmarked with the empty id.
                boolean isBookmarkExist = !result.isResultOk();
                setBookmarkState(EMPTY_BOOKMARK_ID, isBookmarkExist);
                requestBookmarkListReload();
                return false;
            }

            @Override
            public boolean onFailed(Exception exception) {
                ToastUtil.showToast(context, R.string.ArticleBookmark_toast_remove_fail);
                // A failed delete request sets the listener back to bookmarked.
                listener.setBookmarkArticleStatus(true);
                return super.onFailed(exception);
            }
        }).execute(new DeleteBookmarkPermLinkRequest(CafeStringUtil.makeBookmarkUrl(article)));
    }

    /**
     * A true flag shows the add message and a false flag shows the remove message; the listener
     * then gets the id and the flag.
     */
    private void setBookmarkState(int bookmarkId, boolean isBookmarkResult) {
        ToastUtil.showToast(context, isBookmarkResult ? R.string.ArticleBookmark_toast_add : R.string.ArticleBookmark_toast_remove);
        listener.setBookmarkExistAfterAddBookmark(bookmarkId, isBookmarkResult);
    }

    private void requestBookmarkListReload() {
        BusProvider.getInstance().post(new BookmarkRefreshAction());
    }

    /**
     * Returns true with no toast for a null article, true with a toast when logged out or on a
     * memo board; only a logged-in user on a non-memo board passes.
     */
    private boolean isInvalid(Context context, Article article) {
        boolean isInvalid = true;

        if (article != null) {
            if (!LoginFacade.INSTANCE.isLoggedIn()) {
                ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_failed_not_login);
            } else if (article.getBoard().isMemoBoard()) {
                ToastUtil.showToast(context, R.string.ArticleBookmark_toast_cannot_bookmark_memoboard);
            } else {
                isInvalid = false;
            }
        }

        return isInvalid;
    }


}
