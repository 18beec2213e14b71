/*
 * Hosts the WebView that renders an article, with a thin load-progress bar above it and a
 * scroll-to-top button. The constructor adds the bar, then creates and configures the WebView,
 * then registers the JavaScript bridge; initWebView must run before initJavascriptInterface and
 * before any load call. Navigations, plain-link new windows and image-link new windows are all
 * routed to ArticleViewHelper.doAction, while JavaScript alerts and confirms become native
 * dialogs. removeView tears the WebView down for good, and the instance is not reusable
 * afterwards.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.webview.CafeArticleWebView;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.cafe.home.util.ScrollTopButtonAttacher;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.util.TiaraCode;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;

public class CafeArticleWebContentView extends RelativeLayout implements WebContentViewInterface {
    private final Context context;
    private ArticleViewHelper articleViewHelper;
    private TiaraCode tiaraCode;

    /**
     * Becomes null after removeView; resumeWebView and pauseWebView check for that.
     */
    private WebView webView;
    private ContentLoadingProgressBar progressBar;
    /**
     * Set only at the end of initWebView; loadDataWithBaseURL refuses to run until it is true.
     */
    private boolean isWebviewInit;

    public CafeArticleWebContentView(Context context, ArticleViewHelper articleViewHelper) {
        super(context);
        this.context = context;
        this.articleViewHelper = articleViewHelper;

        // The bar is added first and the WebView is then inserted at index 0, so the bar is drawn
        // on top of the page.
        addLoadingProgressBar(context);

        initWebView();
        initJavascriptInterface();
    }

    public void initWebView() {
        // Built on the application context, while dialogs in the chrome client use the
        // constructor's context.
        webView = new CafeArticleWebView(context.getApplicationContext());

        addView(webView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webView.requestFocus(View.FOCUS_DOWN);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setPluginState(getPluginState());

        // webview가 로드되면서 콘텐츠에 맞게 크기를 조정항다.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);


        // Software rendering is forced only on KitKat or later, and only when the user has turned
        // hardware acceleration off in settings.
        if(SdkVersion.isKitKat() && !SettingManager.INSTANCE.isHardwareAccelerationMode()) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        isWebviewInit = true;

        // The scroll-to-top click is logged to Tiara only once setTiaraSection has supplied a
        // code.
        ScrollTopButtonAttacher.newInstance(this, webView, view -> {
            if (tiaraCode != null) {
                TiaraUtil.click(context, tiaraCode.getSection(), tiaraCode.getPage(), tiaraCode.getArea());
            }
        }).attach();
    }

    private void initJavascriptInterface() {
        // The bridge is exposed to page script as a global object named by
        // AndroidBridge.SCRIPT_SCHEME, and the same helper is given to the WebView itself.
        if (getWebView() instanceof CafeArticleWebView) {
            ((CafeArticleWebView) getWebView()).setArticleViewHelper(articleViewHelper);
            getWebView().addJavascriptInterface(new AndroidBridge(articleViewHelper), AndroidBridge.SCRIPT_SCHEME);
        }
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void setTiaraSection(TiaraCode tiaraCode) {
        this.tiaraCode = tiaraCode;
    }

    @NonNull
    private WebSettings.PluginState getPluginState() {
        return WebSettings.PluginState.OFF;
    }

    /**
     * A determinate bar from 0 to 100, 2 dp high and stretched full width, hidden until
     * onProgressChanged reports a load.
     */
    private void addLoadingProgressBar(Context context) {
        progressBar = new ContentLoadingProgressBar(context);
        progressBar.setIndeterminate(false);
        progressBar.setHorizontalScrollBarEnabled(true);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        Drawable d = getContext().getResources().getDrawable(R.drawable.webview_progress);
        d.setAlpha(200);
        progressBar.setProgressDrawable(d);

        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(2)));
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return doUrlAction(url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The dialog cannot be cancelled, so the page's script stays blocked until OK confirms
            // the result. Returning true tells the WebView the alert was handled here.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                    .setCancelable(false)
                    .show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                    .setCancelable(false)
                    .show();
            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The hit-test result tells which element opened the new window. An image link is
            // captured through a throwaway WebView, a plain link is routed at once, and anything
            // else refuses the window by returning false.
            WebView.HitTestResult result = view.getHitTestResult();
            String url = result.getExtra();
            if (CafeStringUtil.isEmpty(url)) {
                return false;
            }

            if (result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                getLinkUrlFromImageAnchorType(resultMsg);
                return true;
            } else if(result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                return doUrlAction(url);
            }
            return false;
        }

        private void getLinkUrlFromImageAnchorType(Message resultMsg) {
            // The new window's URL is only known once it starts loading, so this hidden WebView
            // catches its first navigation, hands it to doUrlAction, and never loads anything.
            WebView newWebView = new WebView(context.getApplicationContext());
            WebViewClient client = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    doUrlAction(url);
                    return true;
                }
            };
            newWebView.setWebViewClient(client);
            // For onCreateWindow the message object holds the WebViewTransport; sending the
            // message lets the parent WebView start loading into the new view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            // For example, progress 42 shows the bar at 42 percent, while 100 hides it when
            // loading finishes.
            progressBar.setVisibility((newProgress < 0 || newProgress >= 100) ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * With no helper every URL counts as handled, so the WebView follows no links or redirects on
     * its own.
     */
    private boolean doUrlAction(String url) {
        if (articleViewHelper == null) {
            return true;
        }

        return articleViewHelper.doAction(url);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding) {
        // Guards against loading before initWebView has created and configured the WebView.
        if (!isWebviewInit) {
            throw new RuntimeException("webview not init");
        }

        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null);
    }

    @Override
    public void loadCommentScript(String script) {
        loadScript(script);
    }

    @Override
    public void updateInterestArticleScript(String script) {
        loadScript(script);
    }

    private void loadScript(String script) {
        webView.evaluateJavascript(script, null); // android os 4.4 이상 가능, 이 이하에서는 반드시 if(!SdkVersion.isKitKat()) return;을 써야 함
    }

    @Override
    public void resumeWebView() {
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void pauseWebView() {
        // pauseTimers stops JavaScript timers for every WebView in the process, not just this one;
        // resumeWebView restarts them in the reverse order.
        if (webView != null) {
            webView.pauseTimers();
            webView.onPause();
        }
    }

    @Override
    public void setParentViewIfNotAdded(PullDownRefreshWebViewWrapper refreshWebViewWrapper) {
        // The identity check stops the view being added twice to the same wrapper.
        if (getParent() != refreshWebViewWrapper) {
            refreshWebViewWrapper.addView(this);
        }
    }

    @Override
    public void removeView(PullDownRefreshWebViewWrapper list) {
        // The view is detached from the wrapper and the WebView is removed from this layout before
        // destroy, and the field is cleared last.
        list.removeView(this);
        removeView(webView);
        webView.destroy();
        webView.removeAllViews();
        webView = null;
    }
}
