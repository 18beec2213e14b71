/*
 * Talks to the article repository and the bookmark API for the popular article screen and reports
 * results through one listener. setListener must come before any load, because the callbacks call
 * the listener without a null check. The bookmarked field is written by loadBookmarkStatus and by
 * each successful toggle, and toggleBookmark reads it to choose between delete and add.
 * unsubscribe stops the repository's requests and disposes the pending bookmark requests.
 */
package net.daum.android.cafe.activity.articleview.article.popular.interactor;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.repository.PageViewRepository;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.BookmarkObject;
import net.daum.android.cafe.util.ToastUtil;

import unnamed.CafeApiProvider;
import unnamed.CafeTextUtils;
import unnamed.SystemTheme;

/**
 * Loads the article and its bookmark state through the article screen's repository, and keeps the
 * bookmark flag locally so a toggle and the status request share one value.
 */
public class PopularArticleInteractorImpl implements PopularArticleInteractor {
    private final Context context;
    private PopularArticleInteractorListener listener;
    private final PageViewRepository pageViewRepository = new PageViewRepository();
    /**
     * Holds only toggle requests. clear() in unsubscribe disposes them and leaves the container
     * usable for later toggles.
     */
    private final CompositeDisposable bookmarkRequests = new CompositeDisposable();
    /**
     * This stays false until a status load or a toggle succeeds, so a toggle sent before then is
     * an add request.
     */
    private boolean bookmarked;

    public PopularArticleInteractorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(PopularArticleInteractorListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadArticle(ArticleMeta articleMeta) {
        pageViewRepository.getArticle(articleMeta, SystemTheme.INSTANCE.isNightMode(), article -> {
            listener.articleLoadSuccess(article);
            return Unit.INSTANCE;
        }, throwable -> {
            // The listener takes an Exception, so an Error or any other non-Exception throwable is
            // wrapped instead of cast.
            listener.articleLoadFail(throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void loadBookmarkStatus(ArticleMeta currentArticleMeta) {
        String url = CafeTextUtils.makePcUrl(currentArticleMeta);
        pageViewRepository.loadBookmarkState(url, bookmarkExistResult -> {
            bookmarked = bookmarkExistResult.isExists();
            listener.bookmarkLoadSuccess(bookmarked);
            return Unit.INSTANCE;
        }, throwable -> {
            onLoadFail(throwable);
            return Unit.INSTANCE;
        });
    }

    /**
     * Adds the article to the bookmarks, or removes it when it is bookmarked, keyed by its PC URL
     * (as the article screen's bookmark button does); memo board articles cannot be bookmarked.
     */
    @Override
    public void toggleBookmark(Article article) {
        if (article == null) {
            return;
        }
        if (!LoginFacade.INSTANCE.isLoggedIn()) {
            ToastUtil.showToast(context, R.string.AlertDialog_toast_not_login);
            return;
        }
        if (article.isMemo()) {
            ToastUtil.showToast(context, R.string.ArticleBookmark_toast_cannot_bookmark_memoboard);
            return;
        }
        // This is captured before the request, so the result flips the value seen when the request
        // was sent. For example, true sends a delete, and success sets bookmarked to false.
        final boolean wasBookmarked = bookmarked;
        BookmarkObject bookmark = new BookmarkObject(CafeTextUtils.makePcUrl(article));
        io.reactivex.Flowable<?> request = wasBookmarked
                ? CafeApiProvider.getCafeApi().deleteBookmarkArticle(bookmark)
                : CafeApiProvider.getCafeApi().addBookmarkArticle(bookmark);
        // Runs the call on the io scheduler and delivers on the main thread, so the listener and
        // toasts run on the UI thread. A failure only shows a toast and leaves bookmarked
        // unchanged.
        bookmarkRequests.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    bookmarked = !wasBookmarked;
                    listener.bookmarkLoadSuccess(bookmarked);
                }, throwable -> ToastUtil.showToast(context, R.string.ArticleBookmark_toast_failed)));
    }

    @Override
    public void unsubscribe() {
        pageViewRepository.unsubscribe();
        bookmarkRequests.clear();
    }

    public interface PopularArticleInteractorListener {
        void articleLoadSuccess(Article article);
        void articleLoadFail(Exception e);
        void bookmarkLoadSuccess(boolean exist);
        void bookmarkLoadFail(Throwable throwable);
    }

    private void onLoadFail(Throwable e) {
        listener.bookmarkLoadFail(e);
    }
}
