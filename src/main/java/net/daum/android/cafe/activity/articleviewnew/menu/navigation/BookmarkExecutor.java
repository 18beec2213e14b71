/*
 * Toggles the bookmark state of the current article from the navigation bar. doAction validates
 * the article and login, and ignores a tap while the bookmark button still shows progress. It then
 * puts the button into its progress state and calls the add or delete bookmark API, depending on
 * listener.isBookmarked(). The result callbacks run on the main thread; they restore the button,
 * push the new state to the listener and post a reload event for the bookmark list. context and
 * listener are kept in fields because those callbacks use them after doAction returns.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.navigation;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.myhome.adapter.MyBookmarkAdapter;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.article.BookmarkObject;
import net.daum.android.cafe.model.bookmark.BookmarkArticleResult;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BookmarkExecutor extends NavigationButtonExecutor {

    /**
     * Id meaning no bookmark. Ids above it count as an existing bookmark, and after a removal this
     * id is always reported.
     */
    private final int EMPTY_BOOKMARK_ID = -1;
    /**
     * The activity from the latest doAction. findViewById casts it back to Activity, so it must be
     * one.
     */
    private Context context;
    private CafeApi cafeApi;

    private CafeLayoutEventListener listener;

    /**
     * Created anew on each accepted action.
     */
    private RetrofitManager retrofitManager;

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (isInvalid(activity, article)) {
            return;
        }

        // Set before the progress check because isInProgressBookmark finds the button through
        // context.
        context = activity;

        // Taps are ignored while a request is pending, because the button stays in progress state
        // until a callback restores it.
        if (isInProgressBookmark()) {
            return;
        }

        // Stored only after the progress check, so a rejected tap keeps the earlier listener.
        this.listener = listener;

        retrofitManager = new RetrofitManager();
        cafeApi = RetrofitServiceFactory.getCafeApi();

        // Starts the spinner, which also makes isInProgressBookmark block further taps.
        setButtonImageVisible(false);

        // The listener's current state picks the action: not bookmarked adds, bookmarked removes.
        if (!listener.isBookmarked()) {
            addBookmark(article);
        } else {
            removeBookmark(article);
        }
    }

    private void addBookmark(Article article) {
        cafeApi.addBookmarkArticle(new BookmarkObject(CafeStringUtil.makeBookmarkUrl(article))).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BookmarkArticleResult>() {
            @Override
            public void onCompleted() {
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                // On add failure the spinner stops and a toast is shown; the listener's bookmark
                // state is left as it was.
                setButtonImageVisible(true);
                ToastUtil.showToast(context, R.string.ArticleBookmark_toast_add_fail);
            }

            @Override
            public void onNext(BookmarkArticleResult bookmarkArticleResult) {
                // For example, id 1234 marks the bookmark as existing, while -1 marks it as
                // absent.
                boolean isBookmarkExist = bookmarkArticleResult.getBookmarkId() > EMPTY_BOOKMARK_ID;
                setBookmarkState(bookmarkArticleResult.getBookmarkId(), isBookmarkExist);

                setButtonImageVisible(true);
                // Posted on the event bus so any bookmark list listening for it reloads with the
                // change.
                requestBookmarkListReload();
            }
        });
    }

    private void removeBookmark(Article article) {
        cafeApi.deleteBookmarkArticle(new BookmarkObject(CafeStringUtil.makeBookmarkUrl(article))).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(context, R.string.ArticleBookmark_toast_remove_fail);
                // A failed removal tells the listener the article is still bookmarked, then stops
                // the spinner.
                listener.setBookmarkArticleStatus(true);
                setButtonImageVisible(true);
            }

            @Override
            public void onNext(RequestResult requestResult) {
                // A successful result means the bookmark is gone; a non-OK result keeps it marked
                // as existing.
                boolean isBookmarkExist = !requestResult.isResultOk();
                // The id is reset to EMPTY_BOOKMARK_ID whether or not the removal succeeded.
                setBookmarkState(EMPTY_BOOKMARK_ID, isBookmarkExist);

                setButtonImageVisible(true);
                requestBookmarkListReload();
            }
        });
    }

    private void unsubscribe() {
        retrofitManager.unsubscribeAll();
    }

    /**
     * Both the add and the remove callbacks report through this single listener method.
     */
    private void setBookmarkState(int bookmarkId, boolean isBookmarkExist) {
        listener.setBookmarkExistAfterAddBookmark(bookmarkId, isBookmarkExist);
    }

    private void requestBookmarkListReload() {
        Bus.get().post(MyBookmarkAdapter.EventType.ONRESUME_RELOAD);
    }

    /**
     * Returns true when the action must not run: silently for a null article, and after a toast
     * when the user is not logged in or the article's board is a memo board.
     */
    private boolean isInvalid(Context context, Article article) {

        if (article == null) {
            return true;
        }

        if (!LoginFacade.INSTANCE.isLoggedIn()) {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_failed_not_login);
            return true;
        }

        // Memo board articles can't be bookmarked; getBoard() must be non-null here.
        if (article.getBoard().isMemoBoard()) {
            ToastUtil.showToast(context, R.string.ArticleBookmark_toast_cannot_bookmark_memoboard);
            return true;
        }

        return false;
    }

    /**
     * true shows the normal icon, false shows progress. Does nothing if the bookmark button is not
     * in the current layout.
     */
    private void setButtonImageVisible(boolean visible) {
        ProgressableView progressableButton = (ProgressableView) findViewById(R.id.navigation_button_bookmark);
        if (progressableButton != null) {
            progressableButton.setProgressing(!visible);
        }
    }

    private boolean isInProgressBookmark() {
        ProgressableView progressableButton = (ProgressableView) findViewById(R.id.navigation_button_bookmark);
        // With no bookmark button in the layout, no request counts as pending.
        if (progressableButton == null) {
            return false;
        }

        return progressableButton.isProgressing();
    }

    /**
     * Looks views up in the activity saved by doAction. context is null until doAction sets it, so
     * calling this earlier throws.
     */
    public View findViewById(int id) {
        Activity activity = (Activity) context;
        return activity.findViewById(id);
    }

}
