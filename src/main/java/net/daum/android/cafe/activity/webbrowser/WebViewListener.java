/*
 * Callbacks for a finished WebView page load and for back or forward history becoming enabled or
 * disabled.
 */
package net.daum.android.cafe.activity.webbrowser;

import android.webkit.WebView;

public interface WebViewListener {

  void onPageFinished(WebView view);

  void onWebViewHistoryChange(WebBrowserWebViewClient.HistoryType historyType, boolean enable);
}
