package net.daum.android.cafe.activity.articleview.article.popular.interactor;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.activity.articleview.article.common.menu.navigation.BookmarkExecutor;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.articleview.basiclistener.BasicCafeLayoutEventListener;
import net.daum.android.cafe.command.article.GetArticleCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.hybridview.GetCafeArticleCommand;
import net.daum.android.cafe.dao.PageViewApi;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.CafeStringUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Holds the bookmark flag locally so the bookmark executor and the status request share one value.
 */
public class PopularArticleInteractorImpl implements PopularArticleInteractor {
    private final Context context;
    private GetCafeArticleCommand articleCommand;
    private PopularArticleInteractorListener listener;
    private CafeLayoutEventListener cafeLayoutEventListener;
    private PageViewApi pageViewApi = RetrofitServiceFactory.getPageApi();
    private Subscription subscription;
    private boolean bookmarked;

    public PopularArticleInteractorImpl(Context context) {
        this.context = context;
        this.cafeLayoutEventListener = getCafeLayoutEventListener();
    }

    /**
     * Adapter handed to BookmarkExecutor; it reads and updates the local bookmark flag and
     * forwards each change to the listener.
     */
    private CafeLayoutEventListener getCafeLayoutEventListener() {
        return new BasicCafeLayoutEventListener() {
            @Override
            public boolean isBookmarked() {
                return bookmarked;
            }

            @Override
            public void setBookmarkArticleStatus(boolean exist) {
                bookmarked = exist;
                listener.bookmarkLoadSuccess(exist);
            }

            @Override
            public void setBookmarkExistAfterAddBookmark(int bookmarkDetailId, boolean exist) {
                bookmarked = exist;
                listener.bookmarkLoadSuccess(exist);
            }
        };
    }

    @Override
    public void setListener(PopularArticleInteractorListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadArticle(ArticleMeta articleMeta) {
        // The command and its callback are built once, on the first call; later calls reuse them.
        if (articleCommand == null) {
            articleCommand = new GetCafeArticleCommand(context);
            articleCommand.setCallback(new BasicCallback<Article>() {
                @Override
                public boolean onSuccess(final Article article) {
                    listener.articleLoadSuccess(article);
                    // Returning false from either callback keeps the BasicCallback default
                    // handling.
                    return false;
                }

                @Override
                public boolean onFailed(Exception e) {
                    listener.articleLoadFail(e);
                    return false;
                }
            });
            // The command ID comes from the first article's fldid and dataid and is not changed
            // when later articles load through the same command.
            articleCommand.setCommandID(GetArticleCommand.class.getName() + articleMeta.getFldid() + "_" + articleMeta.getDataid());
        }
        articleCommand.execute(articleMeta);
    }

    @Override
    public void loadBookmarkStatus(ArticleMeta currentArticleMeta) {
        // While an earlier request is still subscribed, a new call is dropped rather than queued,
        // so a status request for another article can be lost.
        if (null != subscription && !subscription.isUnsubscribed()) {
            return;
        }
        String url = CafeStringUtil.makeBookmarkUrl(currentArticleMeta);
        // The response is validated before it reaches the main thread; a validation error goes to
        // onLoadFail the same way a network error does.
        subscription = pageViewApi.loadBookmarkState(url)
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookmarkExistResult -> {
                    bookmarked = bookmarkExistResult.isExists();
                    listener.bookmarkLoadSuccess(bookmarked);
                }, this::onLoadFail);
    }

    @Override
    public void toggleBookmark(Article article) {
        // The context is cast to Activity, so this interactor must be created with an Activity
        // when bookmarks are toggled.
        new BookmarkExecutor().doAction((Activity) context, article, cafeLayoutEventListener);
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
