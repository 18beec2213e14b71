/*
 * A WebChromeClient that confirms every JavaScript alert, confirm and prompt at once and returns
 * true, so the WebView opens no dialog of its own. It also supplies a one-pixel bitmap as the
 * default video poster.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AcceptingWebChromeClient extends WebChromeClient {

    @Override // android.webkit.WebChromeClient
    public Bitmap getDefaultVideoPoster() {
        // A single ARGB_8888 pixel with value 0 has zero alpha, so the poster is fully
        // transparent.
        return Bitmap.createBitmap(new int[]{0}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // getClass() acts as a null check: a null result throws NullPointerException here, while
        // onJsConfirm skips a null result.
        jsResult.getClass();
        jsResult.confirm();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        if (jsResult != null) {
            jsResult.confirm();
        }
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        jsPromptResult.getClass();
        jsPromptResult.confirm();
        return true;
    }
}
