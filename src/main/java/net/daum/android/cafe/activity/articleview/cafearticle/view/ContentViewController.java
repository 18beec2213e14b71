/*
 * Operations the article screen calls on its content pager: rendering, clearing pages, scrolling,
 * interest-state updates and WebView access.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.view;

import android.webkit.WebView;

public interface ContentViewController {
    public void renderIfNeeded();

    public void renderComments(int commentId);

    public void clearContentView(int position);

    public void scrollToTop();

    public void updateInterestArticleState(String status);

    public WebView getWebview();
}
