package net.daum.android.cafe.activity.articleview.article.popular.interactor;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;

/**
 * Loads an article and its bookmark state; results arrive through the listener set with
 * setListener.
 */
public interface PopularArticleInteractor {
    void loadArticle(ArticleMeta articleMeta);
    /**
     * Must be called before any load, since every result is delivered to this listener.
     */
    void setListener(PopularArticleInteractorImpl.PopularArticleInteractorListener listener);
    void loadBookmarkStatus(ArticleMeta currentArticleMeta);
    void toggleBookmark(Article article);
    /**
     * Cancels the requests in flight, so no result reaches the listener afterwards.
     */
    void unsubscribe();
}
