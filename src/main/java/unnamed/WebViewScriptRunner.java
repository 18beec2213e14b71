/*
 * Runnable that, when run, passes its WebView and script to WebViewScripts.evaluate.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewScriptRunner implements Runnable {
    public final WebView webView;
    public final String script;

    /**
     * The scripts argument is not stored, because evaluate is called statically.
     */
    public WebViewScriptRunner(WebViewScripts scripts, WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebViewScripts.evaluate(this.webView, this.script);
    }
}
