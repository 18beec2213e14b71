/*
 * Intercepts every navigation in a web view. The requested URL is passed through
 * HttpsUpgrader.httpToHttps and handed to the host's URL handler. Returning true stops the WebView
 * from loading the URL itself.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientImpl extends WebViewClient {
    public final WebViewHost owner;

    public WebViewClientImpl(WebViewHost webViewHost) {
        this.owner = webViewHost;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();

        webResourceRequest.getClass();
        Uri url = webResourceRequest.getUrl();
        url.getClass();
        Uri url2 = HttpsUpgrader.httpToHttps(url);
        String uri = url2.toString();
        uri.getClass();
        WebViewHost._access$doUrlAction(this.owner, uri);

        return true;
    }
}
