/*
 * Adapts the framework WebViewRenderProcessClient callbacks to a RenderProcessClient delegate.
 * Before forwarding, it wraps each WebViewRenderProcess with
 * WebViewRendererAdapter.forFrameworkObject, so the delegate never receives the framework type
 * directly.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

public class RenderProcessClientAdapter extends WebViewRenderProcessClient {
    public final RenderProcessClient delegate;

    public RenderProcessClientAdapter(final RenderProcessClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate that receives the callbacks.
     */
    public RenderProcessClient getFrameworkRenderProcessClient() {
        return this.delegate;
    }

    public void onRenderProcessResponsive(final WebView webView, final WebViewRenderProcess webViewRenderProcess) {
        this.delegate.onRenderProcessResponsive(webView, WebViewRendererAdapter.forFrameworkObject(webViewRenderProcess));
    }

    public void onRenderProcessUnresponsive(final WebView webView, final WebViewRenderProcess webViewRenderProcess) {
        this.delegate.onRenderProcessUnresponsive(webView, WebViewRendererAdapter.forFrameworkObject(webViewRenderProcess));
    }
}
