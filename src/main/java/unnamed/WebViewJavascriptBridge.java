/*
 * Bridge bound to a WebView: it switches on JavaScript in the view's settings if it is off, then
 * sends messages through a WebViewMessenger for that view.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewJavascriptBridge extends WebViewBridge {
    public WebViewJavascriptBridge(String safeMethodName, WebView webView) {
        super(safeMethodName);
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        // The messenger is created only after JavaScript has been switched on.
        this.messenger = new WebViewMessenger(webView);
    }
}
