/*
 * Loads one article from its metadata and reports the result to a listener, which is set first.
 */
package net.daum.android.cafe.activity.articleview.popular.interactor;

import net.daum.android.cafe.activity.articleview.data.ArticleMeta;

public interface PopularArticleInteractor {

    void setListener(PopularArticleInteractorImpl.PopularArticleInteractorListener interactorListener);

    void loadArticle(ArticleMeta article);
}
