/*
 * Routes each URL-loading decision, from both the String and the WebResourceRequest overload,
 * through OmidWebViewHelper.handleOmidUrl, and forwards renderer crashes to
 * WebViewHost.onRenderProcessGone with the stored host. A true result from
 * shouldOverrideUrlLoading stops the WebView loading that URL.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    public final WebViewHost host;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return OmidWebViewHelper.handleOmidUrl(url);
    }

    public CustomWebViewClient(WebViewHost host) {
        this.host = host;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return WebViewHost.onRenderProcessGone(host, view, detail);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return OmidWebViewHelper.handleOmidUrl(request.getUrl().toString());
    }
}
