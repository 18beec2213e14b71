package net.daum.mf.browser.glue.core.script;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import net.daum.mf.browser.BrowserView;

/**
 * The JavaScript interface through which the page's glue script reaches the app: a glue request
 * made from inside a glue dialog (it names the dialog anchor, dg_a_id) is handed back to the page
 * script, which finds the anchor with that id and runs the request on it.
 */
public class GlueLoader {
    public static final String INTERFACE_NAME = "DaumGlueLoader";

    private Context context;
    private BrowserView browserView;

    public GlueLoader(Context context, BrowserView browserView) {
        this.context = context;
        this.browserView = browserView;
    }

    public String getInterfaceName() {
        return INTERFACE_NAME;
    }

    /** Whether the interface is still attached to its BrowserView. */
    @JavascriptInterface
    public boolean isAvailable() {
        return browserView != null;
    }

    public void findTarget(WebView webView, String id, String url) {
        if (webView == null || browserView == null) {
            return;
        }
        webView.loadUrl("javascript:(window.daumGlue && window.daumGlue.findTarget) && window.daumGlue.findTarget("
                + JSONObject.quote(id) + ", " + JSONObject.quote(url) + ");");
    }

    public void reset() {
        context = null;
        browserView = null;
    }
}
