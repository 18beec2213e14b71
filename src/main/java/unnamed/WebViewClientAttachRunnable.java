/*
 * Makes the holder itself the WebView's client, working under the holder's lock. Any different
 * client that was already set is kept in previousWebViewClient, and the holder is notified after
 * the switch.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientAttachRunnable implements Runnable {
    public final WebViewHolder holder;

    public WebViewClientAttachRunnable(WebViewHolder webViewHolder) {
        this.holder = webViewHolder;
    }

    @Override
    public final void run() {
        WebViewClient webViewClient;
        WebViewHolder webViewHolder = this.holder;
        synchronized (webViewHolder.lock) {
            WebView webView = webViewHolder.webView;
            // If no WebView is present yet, there is nothing to attach.
            if (webView == null) {
                return;
            }
            try {
                ServiceLocator.getCacheStore();
                // An IllegalStateException from these calls ends the run without changing
                // anything.
                webViewClient = webView.getWebViewClient();
            } catch (IllegalStateException e) {
                return;
            }
            // If the holder is already attached, the run stops, so the previous client is not
            // overwritten and onClientAttached is not called again.
            if (webViewClient == webViewHolder) {
                return;
            }
            // A null current client leaves any earlier saved client unchanged.
            if (webViewClient != null) {
                webViewHolder.previousWebViewClient = webViewClient;
            }
            webView.setWebViewClient(webViewHolder);
            webViewHolder.onClientAttached();
        }
    }
}
