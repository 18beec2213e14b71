/*
 * Chrome client bound to a browser activity. It always allows external JS alerts, uses the
 * activity window for fullscreen, finishes the activity when the page closes its window and
 * forwards load progress to the content view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.Window;
import android.webkit.WebView;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;

public final class WebBrowserChromeClient
extends AlertWebChromeClient {
    public final boolean allowExternalJsAlert = true;
    public final WebBrowserActivity activity;

    public WebBrowserChromeClient(WebBrowserActivity webBrowserActivity) {
        this.activity = webBrowserActivity;
    }

    @Override
    public boolean getAllowExternalJsAlert() {
        return this.allowExternalJsAlert;
    }

    @Override
    public Window getWindowForFullscreen() {
        return this.activity.getWindow();
    }

    @Override
    public void onCloseWindow(WebView webView) {
        // The base handling runs before the activity is finished.
        super.onCloseWindow(webView);
        this.activity.finish();
    }

    @Override
    public void onProgressChanged(WebView webView, int n) {
        ActivityWebBrowserBinding binding = this.activity.binding;
        // If binding was never set, Intrinsics throws UninitializedPropertyAccessException, so the
        // null assignment below is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.cafeWebContentView.setWebViewLoadingProgress(n);
    }
}
