/*
 * Runnable that asks a WebView for the page body's innerText through JavaScript and passes the
 * result to a callback built at construction from the options and the browser-update flag. If
 * JavaScript is disabled, nothing runs and the callback is never called; if evaluation throws, the
 * callback gets an empty string.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class PageTextExtractor implements Runnable {
    public final WebView webView;
    public final PageTextOwner owner;
    public final TextExtractionCallback callback;

    public PageTextExtractor(PageTextOwner owner2, ExtractionOptions extractionOptions, WebView webView2, boolean shouldUpdateBrowser) {
        this.webView = webView2;
        this.owner = owner2;
        this.callback = new TextExtractionCallback(this, extractionOptions, webView2, shouldUpdateBrowser);
    }

    @Override
    public final void run() {
        ValueCallback callback = this.callback;
        WebView webView = this.webView;
        if (webView.getSettings().getJavaScriptEnabled()) {
            try {
                // The script returns an object with a text field, and evaluateJavascript hands it
                // to the callback as a JSON string.
                webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", callback);
            } catch (Throwable unused) {
                callback.onReceiveValue("");
            }
        }
    }
}
