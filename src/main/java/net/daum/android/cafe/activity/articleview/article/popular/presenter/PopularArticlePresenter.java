/*
 * The actions the popular article screen asks of its presenter: loading, bookmarking, and an
 * article back stack.
 */
package net.daum.android.cafe.activity.articleview.article.popular.presenter;

public interface PopularArticlePresenter {
    void loadArticle();
    void toggleBookmark();
    void pushArticleMetaToStack();
    boolean articleStackNotEmpty();
    void loadArticleFromStack();
}
