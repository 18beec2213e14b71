/*
 * WebChromeClient that connects a WebView to its WebViewHost. It reports load progress to the
 * host, finds a fullscreen window through the host's context, and handles requests to open new
 * windows. Plain link taps go to the host's URL handling, image links load into a new WebView
 * returned through the result message, and all other requests are declined.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.Window;
import android.webkit.WebView;

public final class WindowChromeClient extends AlertWebChromeClient {
    public final WebViewHost owner;

    public WindowChromeClient(WebViewHost webViewHost) {
        this.owner = webViewHost;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        this.owner.setWebViewLoadingProgress(newProgress);
    }

    @Override
    public Window getWindowForFullscreen() {
        Activity scanForActivity;
        Context context = this.owner.getContext();
        context.getClass();
        Context context2 = context;
        Context context3 = context2;
        // scanForActivity returns the hosting Activity or null; with null there is no fullscreen
        // window to offer.
        scanForActivity = ContextUtils.scanForActivity(context3);
        if (scanForActivity != null) {
            return scanForActivity.getWindow();
        }
        return null;
    }

    @Override
    public boolean onCreateWindow(WebView parentWebView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        String extra;
        WebView.HitTestResult hitTestResult = parentWebView.getHitTestResult();

        hitTestResult.getClass();
        WebView.HitTestResult hitTestResult2 = hitTestResult;
        extra = hitTestResult2.getExtra();

        // Without a URL from the hit test, the request is declined by returning false.
        if (extra != null && extra.length() != 0) {
            if (hitTestResult2.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                return WebViewHost._access$doUrlAction(this.owner, extra);
            }
            if (hitTestResult2.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                Context context = parentWebView.getContext();
                context.getClass();
                WebView webView = new WebView(context.getApplicationContext());

                webView.setWebViewClient(new WebViewClientImpl(this.owner));

                // resultMsg.obj must be a WebViewTransport. Setting the new WebView on it and
                // sending the message completes window creation, and returning true confirms it.
                Object object = resultMsg.obj;
                object.getClass();
                ((WebView.WebViewTransport)object).setWebView(webView);
                resultMsg.sendToTarget();
                return true;
            }
        }

        return false;
    }
}
