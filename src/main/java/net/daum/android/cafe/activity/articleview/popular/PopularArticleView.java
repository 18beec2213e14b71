/*
 * Declares the screen operations a presenter drives while showing one article: a progress dialog,
 * rendering from a start page, an error layout, a share bar and sharing.
 */
package net.daum.android.cafe.activity.articleview.popular;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface PopularArticleView {
    void showDialog();

    void dismissDialog();

    void render(int startPage);

    void showErrorLayout(ErrorLayoutType errorLayoutType);

    void displayShareBar(boolean show);

    void shareArticleWith(int result, Article article);

    void hideErrorLayout();
}
