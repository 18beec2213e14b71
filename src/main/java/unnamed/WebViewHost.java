/*
 * A web content view that routes page actions to a ScrapArticleRequest handler: the constructor
 * exposes a JavaScript bridge that wraps the handler, and the static accessor lets helper classes
 * forward URLs to the same handler. initWebView extends the superclass setup by installing the
 * chrome and page clients, a touch-up callback and scroll auto-hide, then appending the app and OS
 * versions to the user agent. The three script methods all pass their argument unchanged to
 * loadScript.
 */
package unnamed;

import net.daum.android.cafe.external.tiara.TiaraParams;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import java.util.Arrays;

import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.widget.webview.CafeWebContentView;

public final class WebViewHost extends CafeWebContentView {
    public static final int $stable = 8;
    public final ScrapArticleRequest actionHandler;
    public boolean enablePager;
    public TiaraParams tiaraSection;

    public WebViewHost(Context context, ScrapArticleRequest actionHandler) {
        super(context);
        this.actionHandler = actionHandler;
        // Registering the bridge under the name CAFE_APP makes it reachable from page scripts by
        // that global name.
        addJavascriptInterface(new CafeJavascriptBridge(actionHandler), "CAFE_APP");
        getWebView().requestFocus(130);
    }

    // Forwards a URL to the action handler.
    public static final boolean _access$doUrlAction(WebViewHost host, String url) {
        return host.actionHandler.doAction(url);
    }

    public final boolean isEnablePager() {
        return this.enablePager;
    }

    public final void loadCommentScript(String script) {
        loadScript(script);
    }

    public final void setEnablePager(boolean enablePager) {
        this.enablePager = enablePager;
    }

    public final void setTiaraSection(TiaraParams bizBoardRequest) {
        this.tiaraSection = bizBoardRequest;
    }

    public final void updateInterestArticleScript(String script) {
        loadScript(script);
    }

    public final void updateViewModeScript(String script) {
        loadScript(script);
    }

    @Override // net.daum.android.cafe.widget.webview.CafeWebContentView
    public void initWebView() {
        super.initWebView();
        setWebChromeClient(new WindowChromeClient(this));
        setWebViewClient(new WebViewClientImpl(this));
        getWebView().setOnTouchUpCallback(new SwitchingListener(this, 10));
        ScrollAutoHideHelper.newInstance(this, getWebView(), new TopButtonClickListener(this)).attach();
        // Settings are read after the helpers are attached, so the default user agent is taken
        // from this WebView before it is replaced.
        WebSettings settings = getWebView().getSettings();
        String defaultUA = settings.getUserAgentString();
        Object[] formatArgs = new Object[]{defaultUA, VersionHelper.getVersionName(), Build.VERSION.RELEASE};
        // The new agent keeps the default string and appends the app version name and the Android
        // release, following the pattern default, then aCafe/version, then OS(Android release).
        String userAgent = String.format("%s aCafe/%s OS(Android %s)", Arrays.copyOf(formatArgs, 3));
        settings.setUserAgentString(userAgent);
    }
}
