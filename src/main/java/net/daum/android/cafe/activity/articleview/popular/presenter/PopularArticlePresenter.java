/*
 * Actions the screen asks of its presenter: loading, sharing, and a back stack of article
 * metadata.
 */
package net.daum.android.cafe.activity.articleview.popular.presenter;

public interface PopularArticlePresenter {

    void loadArticle();

    void shareArticle(int result);

    void loadArticleFromStack();

    void pushArticleMetaToStack();

    boolean articleStackNotEmpty();
}
