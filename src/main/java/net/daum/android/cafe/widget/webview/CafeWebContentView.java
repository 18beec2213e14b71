/*
 * Wraps a CafeWebView in a RelativeLayout, together with a loading progress bar inflated through
 * WebContentBinding, and forwards navigation, loading, lifecycle and settings calls to it. Each
 * forwarding method reaches the web view through getWebView, so binding must exist before any of
 * them runs. The constructor inflates binding first and then calls initWebView, which sets the
 * flag that loadDataWithBaseURL checks. The clients and the pinch-zoom flag are kept in fields as
 * well as pushed to the web view, so the getters return what was last set here. removeView
 * detaches this view from a PullDownRefreshLayout and destroys the web view.
 */
package net.daum.android.cafe.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.log.Logger;
import unnamed.PullDownRefreshLayout;
import unnamed.SwitchingListener;
import unnamed.UrlSchemeValidator;
import unnamed.WebContentBinding;

public class CafeWebContentView extends RelativeLayout {
    /**
     * Holds the inflated layout, which is attached to this view on inflation, so the web view and
     * the progress bar become children of this RelativeLayout.
     */
    public final WebContentBinding binding;

    /**
     * Set by initWebView, which the constructor calls; loadDataWithBaseURL loads nothing until
     * this flag is true.
     */
    public boolean webViewInitialized;
    public boolean pinchZoomEnabled;

    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;

    public CafeWebContentView(Context context) {
        this(context, null);
    }

    public CafeWebContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CafeWebContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the layout's views are added under this view; this has to
        // happen before initWebView and before any getWebView call.
        binding = WebContentBinding.inflate(inflater, this, true);

        initWebView();
    }

    public void initWebView() {
        webViewInitialized = true;
    }

    public final void addJavascriptInterface(Object object, String name) {
        getWebView().addJavascriptInterface(object, name);
    }

    public final boolean canGoBack() {
        return getWebView().canGoBack();
    }

    /**
     * Returns true when a step back in the web history was taken, so the caller can skip its own
     * back handling; false means the history is already at its start.
     */
    public final boolean consumeBackPress() {
        if (canGoBack()) {
            goBack();
            return true;
        }

        return false;
    }

    public final void destroyWebView() {
        getWebView().destroy();
    }

    public final WebSettings getSettings() {
        return getWebView().getSettings();
    }

    public final String getUrl() {
        return getWebView().getUrl();
    }

    public final WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public final int getWebScrollPosition() {
        return getWebView().getScrollY();
    }

    public final CafeWebView getWebView() {
        return binding.wvWebView;
    }

    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public final void goBack() {
        getWebView().goBack();
    }

    public final void goForward() {
        getWebView().goForward();
    }

    public final boolean isPinchZoomEnabled() {
        return pinchZoomEnabled;
    }

    /**
     * Passes null as the history URL; if initWebView has not run, a warning is logged and nothing
     * loads.
     */
    public final void loadDataWithBaseURL(String baseUrl, String html, String mimeType, String encoding) {
        if (webViewInitialized) {
            getWebView().loadDataWithBaseURL(baseUrl, html, mimeType, encoding, null);
        } else {
            Logger.w("webview not init");
        }
    }

    /**
     * Runs the script in the current page; the result callback is null, so any returned value is
     * discarded.
     */
    public final void loadScript(String script) {
        getWebView().evaluateJavascript(script, null);
    }

    /**
     * A URL whose scheme UrlSchemeValidator rejects is dropped without a log or a callback.
     */
    public final void loadUrl(String url) {
        if (UrlSchemeValidator.INSTANCE.isValidScheme(url)) {
            getWebView().loadUrl(url);
        }
    }

    /**
     * Pauses the process-wide JavaScript timers as well as this view's own processing;
     * resumeWebView undoes both steps in reverse order.
     */
    public final void pauseWebView() {
        getWebView().pauseTimers();
        getWebView().onPause();
    }

    public final void reload() {
        getWebView().reload();
    }

    /**
     * Takes this view out of the given parent, then takes the web view out of this view, and only
     * then destroys it.
     */
    public final void removeView(PullDownRefreshLayout parent) {
        parent.removeView(this);
        this.removeView(getWebView());
        getWebView().destroy();
        getWebView().removeAllViews();
    }

    public final void resumeWebView() {
        getWebView().onResume();
        getWebView().resumeTimers();
    }

    public final void scrollWebContentTo(int y) {
        getWebView().scrollTo(0, y);
    }

    public final void setOnTouchUpListener(Function0<Unit> callback) {
        // Adapts the Kotlin callback to a TouchUpListener and drops the MotionEvent; CafeWebView
        // invokes it on each ACTION_UP.
        getWebView().setOnTouchUpCallback(event -> callback.invoke());
    }

    /**
     * Adds this view only when the layout is not already its parent, so a repeated call does not
     * add it twice; the child-scroll-up callback is set again on every call.
     */
    public final void setParentSwipeRefreshLayout(SwipeRefreshLayout parent) {
        if (getParent() != parent) {
            parent.addView(this);
        }

        parent.setOnChildScrollUpCallback(new SwitchingListener(this, 14));
    }

    public final void setPinchZoomEnabled(boolean pinchZoomEnabled) {
        this.pinchZoomEnabled = pinchZoomEnabled;
        getWebView().setPinchZoomEnabled(pinchZoomEnabled);
    }

    public final void setWebChromeClient(WebChromeClient client) {
        webChromeClient = client;
        getWebView().setWebChromeClient(client);
    }

    /**
     * A null client is still stored, so getWebViewClient returns null, but the web view keeps the
     * client it had before.
     */
    public final void setWebViewClient(WebViewClient client) {
        webViewClient = client;

        if (client != null) {
            getWebView().setWebViewClient(client);
        }
    }

    public final void setWebViewLoadingProgress(int progress) {
        // Example: a progress of 40 shows the bar at 40, while 100 or -1 hides it.
        binding.pbContentLoading.setProgress(progress);
        // The progress bar is only shown while loading is in progress
        binding.pbContentLoading.setVisibility(progress >= 0 && progress < 100 ? View.VISIBLE : View.GONE);
    }
}
