package net.daum.android.cafe.widget.list;

import android.webkit.WebView;

/**
 * A view that holds the article's WebView; PullDownRefreshWebViewWrapper watches the WebView of
 * such a child to know when it is scrolled to the top.
 */
public interface WebViewContainer {
    WebView getWebView();
}
