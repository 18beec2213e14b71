/*
 * Sets up a browser view that shows an article in a scalable web view and hands link clicks to an
 * article helper. Construction enables JavaScript, sets caching and plugin state, installs clients
 * for scroll, page-finished and new-window events, and sizes the loading bar. Scroll events are
 * reduced to crossings of a GAP-sized band at the top and reported to an optional listener: true
 * on entering the band, false on leaving it. clearWebView tears the web view down step by step and
 * then destroys the browser view.
 */
package net.daum.android.cafe.activity.articleview.popular.view;

import net.daum.android.cafe.login.LoginFacade;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import net.daum.android.cafe.util.SdkVersion;
import android.os.Message;
import androidx.annotation.NonNull;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.ScaleableWebView;
import net.daum.mf.browser.BrowserView;
import net.daum.mf.browser.BrowserViewClient;
import net.daum.mf.browser.WebViewEx;

public class PopularArticleBrowserView extends BrowserView {

    /**
     * Scroll offset up to which the page counts as being at the top.
     */
    public static final int GAP = 20;
    private ArticleViewHelper articleViewHelper;
    private WebviewScrollChangedListener webviewScrollChangedListener;
    private final SettingManager settingManager;

    public PopularArticleBrowserView(Context context) {
        super(context);
        settingManager = SettingManager.INSTANCE;
        settingBrowser();
        setBrowserProgress();
    }

    @Override
    protected WebView createWebView(Context context) {
        return new ScaleableWebView(context);
    }

    @Override
    public WebViewEx getWebView() {
        return (WebViewEx) super.getWebView();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void settingBrowser() {

        initializeBrowserView(getContext(), true) ;
        WebViewEx webView = getWebView();


        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setPluginState(getPluginState());

        webView.setBrowserViewClient(new BrowserViewClient() {
            @Override
            public void onScrollChanged(WebView v, int l, int t, int oldl, int oldt) {
                // Without a listener, scroll changes are ignored, which also keeps
                // checkScrollIsTop from calling a null listener.
                if (webviewScrollChangedListener != null) {
                    checkScrollIsTop(t, oldt);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from loading the URL itself.
                return doUrlAction(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Once a page is done, drawing caches and animations are cleared, then a garbage
                // collection is requested.
                PopularArticleBrowserView.this.onPageFinished();
                System.gc();
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Called for links that ask for a new window; the hit test tells which element was
                // tapped. Plain anchors go straight to doUrlAction, while image links are routed
                // through a separate web view.
                boolean isActionPerformed = false;
                WebView.HitTestResult hit = view.getHitTestResult();
                String anchorURL = hit.getExtra();
                if (!CafeStringUtil.isEmpty(anchorURL)) {
                    if (hit.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        isActionPerformed = doUrlAction(anchorURL);
                    } else if (hit.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        getLinkUrlFromImageAnchorType(view.getContext(), resultMsg);
                        isActionPerformed = true;
                    }
                }
                return isActionPerformed;
            }

            private void getLinkUrlFromImageAnchorType(Context context, Message resultMsg) {
                // The helper web view goes back to WebView through the WebViewTransport in
                // resultMsg; after sendToTarget, the new window's URL loads into it, and its
                // shouldOverrideUrlLoading passes that URL to doUrlAction instead of loading it.
                WebView linkExtractorWebView = new WebView(context);
                linkExtractorWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        doUrlAction(url);
                        return true;
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(linkExtractorWebView);
                resultMsg.sendToTarget();
            }
        });
        // On KitKat, when hardware acceleration is off in settings, the web view draws in a
        // software layer.
        if (SdkVersion.isKitKat() && !settingManager.isHardwareAccelerationMode()) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    private void onPageFinished() {
        getWebView().clearAnimation();
        getWebView().clearDisappearingChildren();
        getWebView().destroyDrawingCache();
    }

    @NonNull
    private WebSettings.PluginState getPluginState() {
        WebSettings.PluginState state;
        // Plugins are off above KitKat; on older versions the auto flash setting chooses between
        // always on and on demand.
        if (VersionHelper.isAboveKitKat()) {
            state = WebSettings.PluginState.OFF;
        } else {
            if (settingManager.isAutoFlashPlaySetting()) {
                state = WebSettings.PluginState.ON;
            } else {
                state = WebSettings.PluginState.ON_DEMAND;
            }
        }
        return state;
    }

    /**
     * Reports only crossings of GAP. Example: t 25 after oldt 15 reports false; t 10 after oldt 30
     * reports true; t 40 after oldt 30 reports nothing.
     */
    private void checkScrollIsTop(int currentScrollY, int realScrollY) {
        if (currentScrollY > GAP && realScrollY <= GAP) {
            webviewScrollChangedListener.onScrollChanged(false);
        } else if (currentScrollY <= GAP && realScrollY > GAP) {
            webviewScrollChangedListener.onScrollChanged(true);
        }
    }

    private boolean doUrlAction(String url) {
        // With no helper set, every URL counts as handled, so the web view loads nothing by
        // itself.
        return (articleViewHelper == null)
                ? true : articleViewHelper.doAction(url);
    }

    private void setBrowserProgress() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 4);
        getBuiltInLoadingControl().setLayoutParams(lp);
        setProgressDrawable(R.drawable.webview_progress);
    }

    public void setArticleViewHelper(ArticleViewHelper articleViewHelper) {
        this.articleViewHelper = articleViewHelper;
    }

    public void setWebviewScrollChangedListener(WebviewScrollChangedListener webviewScrollChangedListener) {
        this.webviewScrollChangedListener = webviewScrollChangedListener;
    }

    public void scrollToTop() {
        getWebView().scrollTo(0, 0);
    }

    public void clearWebView() {
        WebViewEx webView = getWebView();
        if( webView ==null) {
            return ;
        }
        // JavaScript is turned off and the view paused before loading is stopped and history
        // cleared.
        webView.getSettings().setJavaScriptEnabled(false);
        onPause();
        try {
            stopLoading();
            webView.clearHistory();
            // clearView and freeMemory are called only below KitKat; any exception in this block
            // is swallowed so the rest of the teardown still runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.clearView();
                webView.freeMemory();
            }

        } catch (Exception e) {
        }
        webView.clearFormData();
        webView.clearAnimation();
        webView.clearDisappearingChildren();
        webView.destroyDrawingCache();
        removeAllViews();

        // destroy runs only after all clears and removeAllViews, and the embedded-view flag is set
        // on the web view last.
        destroy();
        webView.setDisabledEmbededView(true);
    }

    public interface WebviewScrollChangedListener {
        void onScrollChanged(boolean enable);
    }
}
