/*
 * Operations on the WebView showing article content: attaching a PullDownRefreshWebViewWrapper if
 * not yet added or removing it, pausing and resuming, loading HTML with a base URL, running
 * comment and interest-article scripts, and setting a TiaraCode section.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

import android.webkit.WebView;

import net.daum.android.cafe.util.TiaraCode;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;

public interface WebContentViewInterface {
    WebView getWebView();

    void removeView(PullDownRefreshWebViewWrapper wrapper);

    void setParentViewIfNotAdded(PullDownRefreshWebViewWrapper wrapper);

    void setTiaraSection(TiaraCode tiaraCode);

    void updateInterestArticleScript(String script);

    void pauseWebView();

    void resumeWebView();

    void loadDataWithBaseURL(String baseUrl, String html, String mimeType, String encoding);

    void loadCommentScript(String script);
}
