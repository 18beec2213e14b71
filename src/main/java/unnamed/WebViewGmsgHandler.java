/*
 * Passes a GMSG URI from the host web view to that view's AdWebViewClient, or logs an error when
 * the host has no client.
 */
package unnamed;

import android.net.Uri;

public final class WebViewGmsgHandler implements WebViewGmsgListener {
    public final AdWebViewHost webView;

    public WebViewGmsgHandler(AdWebViewHost webView) {
        this.webView = webView;
    }

    @Override
    public final void onGmsg(Uri uri) {
        AdWebViewClient webViewClient = this.webView.getWebViewClient();
        if (webViewClient != null) {
            webViewClient.handleUri(uri);
            // Returning here means the error below is logged only when no client is set.
            return;
        }
        int i = LogTags.logLevel;
        Logger5.e("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
    }
}
