package net.daum.mf.login.impl.kakao;

import android.annotation.SuppressLint;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import net.daum.mf.login.MobileLoginLibrary;

/**
 * The one off-screen WebView in which the integrated (ITG) Kakao SSO login pages run; create()
 * replaces the previous one, so only the latest login's page stays loaded.
 */
public final class ItgLoginWebview {

    private static final ItgLoginWebview instance = new ItgLoginWebview();

    public static ItgLoginWebview getInstance() {
        return instance;
    }

    private WebView webView;

    private ItgLoginWebview() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public synchronized WebView create() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        webView = new WebView(MobileLoginLibrary.getInstance().getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        return webView;
    }
}
