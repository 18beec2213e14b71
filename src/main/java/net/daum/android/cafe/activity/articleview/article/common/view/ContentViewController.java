/*
 * Page-level content operations: clearing and rendering by page, highlighting a comment, running
 * an interest-article script, and exposing the WebView.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

import android.webkit.WebView;

public interface ContentViewController {
    void clearContentView(int page);

    void updateInterestArticleState(String script);

    void renderIfNeeded(int page);

    void highlightComment(int position);

    void renderComments(int pageNumber);

    WebView getWebview();
}
