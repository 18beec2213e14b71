/*
 * Defines what an article page's content must offer to its host. createContentView builds and
 * returns the view. render, renderComments and highlightComment fill it, the interest methods
 * reflect alarm state, and the webview, download, refresh and tracking hooks let the host drive
 * it.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents;

import android.view.View;

import net.daum.android.cafe.activity.articleviewnew.model.ArticleDataModel;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.interest.InterestArticleResult;

public interface CafeArticleContent {

    View createContentView();

    void render(Article article);

    void renderComments(ArticleDataModel model, int fromType);

    void pauseWebview();

    void resumeWebview();

    void updateInterestArticleIcon(InterestArticleResult interestArticleResult);

    void articleImageDownload(Article article);

    void pullDownRefreshDismiss();

    void highlightComment(int commentSeq);

    void tiaraClick(String depth1, String depth2);

    void switchInterestArticle(InterestArticleResult interestArticleResult);

}
