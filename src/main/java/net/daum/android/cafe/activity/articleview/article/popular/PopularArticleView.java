/*
 * The calls the popular-article presenter makes on its screen: a dialog around loads, rendering
 * from a start page, an error layout, post-load tiara and page info, and bookmark button state.
 */
package net.daum.android.cafe.activity.articleview.article.popular;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface PopularArticleView {
    void showDialog();
    void dismissDialog();
    void render(int startPage);
    void showErrorLayout(ErrorLayoutType errorLayoutType);
    void hideErrorLayout();
    void sendTiaraWhenLoadedArticle(Article article);
    void setPageInfoWhenLoadedArticle(Article article);
    void renderBookmark(boolean bookmarked);
    void enableBookmarkButton(boolean enable);
}
