/*
 * Hosts a WebView inside an activity layout for the in-app browser. afterSetContentView must run
 * first: initView lets subclasses bind webViewWrapper and other views, then initWebView creates
 * the WebView and a thin progress bar inside that wrapper. load, the url setters and the lifecycle
 * methods all rely on that setup. load with a pcView flag writes a cookie before loading, and
 * JavaScript alert and confirm are shown as native dialogs. The listener handed to the web view
 * client comes from an overridable hook.
 */
package net.daum.android.cafe.activity.webbrowser.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.util.setting.SessionUtils;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class BaseWebBrowserPresenter implements WebBrowserView {
    /**
     * The two cookies differ only in their M_P2M value. load writes PC_VIEW_COOKIE when pcView is
     * true and this one otherwise.
     */
    public static final String REMOVE_PC_VIEW_COOKIE = "M_P2M=Y;domain=.daum.net;path=/;";
    public static final String COOKIE_URL = "http://cafe.daum.net";
    private static final String PC_VIEW_COOKIE = "M_P2M=N;domain=.daum.net;path=/;";

    protected Context context;
    protected WebView browser;
    protected CafeLayout cafeLayout;
    protected String url;
    protected RelativeLayout webViewWrapper;

    private WebBrowserWebViewClient webViewClient;
    private ContentLoadingProgressBar progressBar;

    public BaseWebBrowserPresenter(Context context) {
        this.context = context;
    }

    /**
     * No-op in the base class; ModalWebBrowserPresenter puts the title in its navigation bar.
     */
    @Override
    public void setTitle(String pageTitle) {

    }

    /**
     * Order matters: initView must assign webViewWrapper before initWebView adds views to it. The
     * base initView is empty, so a subclass has to override it.
     */
    @Override
    public void afterSetContentView(Activity activity) {
        initView(activity);
        initWebView();
    }

    /**
     * The cookie is written before the request, so the first load already carries it.
     */
    @Override
    public void load(String url, WebBrowserType pageType, boolean pcView) {
        if (pcView) {
            setCookiePcView();
        } else {
            removeCookiePcView();
        }
        load(url, pageType);
    }

    private void setCookiePcView() {
        setCookie(COOKIE_URL, PC_VIEW_COOKIE);
    }

    private void removeCookiePcView() {
        setCookie(COOKIE_URL, REMOVE_PC_VIEW_COOKIE);
    }

    /**
     * createInstance comes first because CookieSyncManager.getInstance fails without a prior
     * createInstance. sync then flushes the new cookie.
     */
    private void setCookie(String url, String cookie) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * The base ignores the page type; WebBrowserPresenter overrides this to adjust its layout
     * before loading.
     */
    protected void load(String url, WebBrowserType pageType) {
        load(url);
    }

    /**
     * Keeps the url so WebBrowserPresenter's close handler can record events against it.
     */
    public void load(String url) {
        this.url = url;
        browser.loadUrl(url);
    }

    /**
     * The progress bar is added after the WebView, so it draws on top of it in the RelativeLayout.
     */
    private void initWebView() {
        browser = new WebView(context);
        browser.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initBrowser();
        webViewWrapper.addView(browser);
        addLoadingProgressBar(context);
    }

    @SuppressWarnings("all")
    private void initBrowser() {
        WebSettings settings = browser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportMultipleWindows(false);
        // Appends the app version name and the Android release to the default user agent string.
        settings.setUserAgentString(String.format("%s aCafe/%s OS(Android %s)", settings.getUserAgentString(), VersionHelper.getVersionName(), Build.VERSION.RELEASE));

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);

        browser.setWebViewClient(createWebViewClient());
        browser.setWebChromeClient(createWebChromeClient());
    }

    /**
     * Horizontal bar 2dp tall across the wrapper, hidden until loading starts. The custom drawable
     * at alpha 200 of 255 is applied only when the theme color is not used.
     */
    private void addLoadingProgressBar(Context context) {
        progressBar = new ContentLoadingProgressBar(context);
        progressBar.setIndeterminate(false);
        progressBar.setHorizontalScrollBarEnabled(true);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        if (!SessionUtils.isUseThemeColor()) {
            Drawable progressDrawable = context.getResources().getDrawable(R.drawable.webview_progress);
            progressDrawable.setAlpha(200);
            progressBar.setProgressDrawable(progressDrawable);
        }
        RelativeLayout.LayoutParams lop = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UIUtil.dp2px(2));
        webViewWrapper.addView(progressBar, lop);
    }

    private WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // don't show a dialog when the context can no longer host one
                if (!ViewUtils.isEnableToShowDialog(context)) {
                    return false;
                }

                // The dialog is not cancelable, so the page's JsResult is always answered through
                // the button. Returning true below tells WebView that this code handles the alert;
                // the early false hands it back to WebView's default handling.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                // don't show a dialog when the context can no longer host one
                if(!ViewUtils.isEnableToShowDialog(context)){
                    return false;
                }

                // OK answers the script with confirm and Cancel with cancel. As with alerts, the
                // dialog cannot be dismissed without an answer.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Shown for progress 0 to 99 and hidden at 100, e.g. 45 shows the bar and 100
                // hides it.
                progressBar.setVisibility(newProgress >= 0 && newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        };
    }

    /**
     * Casts context to Activity, so the presenter must be built with an activity. The client is
     * stored so the url setters can reach it.
     */
    private WebBrowserWebViewClient createWebViewClient() {
        webViewClient = new WebBrowserWebViewClient((Activity) context);
        webViewClient.setWebBrowserEventListener(getWebBrowserEventListener());
        return webViewClient;
    }

    /**
     * Overridable hook. The default listener ignores history changes.
     */
    protected WebBrowserWebViewClient.WebBrowserEventListener getWebBrowserEventListener() {
        return listener;
    }

    /**
     * These setters delegate to the client created in initBrowser, so they only work after
     * afterSetContentView.
     */
    @Override
    public void setReturnUrl(String url) {
        webViewClient.setReturnUrl(url);
    }

    @Override
    public void setCancelUrl(String url) {
        webViewClient.setCancelUrl(url);
    }

    @Override
    public void setIgnoreUrl(String url) {
        webViewClient.setIgnoreUrl(url);
    }

    /**
     * Null-checked because clear may run before the WebView is created.
     */
    @Override
    public void clear() {
        if (browser != null) {
            browser.clearHistory();
        }
    }

    @Override
    public void onResume() {
        browser.onResume();
        browser.resumeTimers();
    }

    @Override
    public void onPause() {
        // pauseTimers and resumeTimers act on all WebViews in the process, not only this one.
        browser.onPause();
        browser.pauseTimers();
    }

    /**
     * Returns false after going back within the page history, so the caller stays open. Returns
     * true when there is no history left.
     */
    @Override
    @SuppressWarnings("all")
    public boolean onBackPressed() {
        if (browser.canGoBack()) {
            browser.goBack();
            return false;
        }
        return true;
    }

    protected void initView(Activity activity) {
    }

    /**
     * Default listener returned by getWebBrowserEventListener; its history callback does nothing.
     */
    private WebBrowserWebViewClient.WebBrowserEventListener listener = new WebBrowserWebViewClient.WebBrowserEventListener() {
        @Override
        public void OnWebviewHistroyChange(WebBrowserWebViewClient.HistoryType next, boolean visible) {

        }
    };
}
