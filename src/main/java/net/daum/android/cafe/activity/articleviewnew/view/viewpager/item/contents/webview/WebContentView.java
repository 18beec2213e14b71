/*
 * A RelativeLayout that stacks a CafeArticleWebView under a 2dp progress bar. The constructor adds
 * only the bar. initWebView creates and configures the WebView and must run before any load, or
 * loadDataWithBaseURL throws and the script methods dereference null. Every navigation, whether
 * in-page or a new-window request, is passed to the helper's doAction, whose boolean decides what
 * the WebView does next. Scripts are run as javascript: URLs, and history is cleared after each
 * one.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.webview;

import net.daum.android.cafe.login.LoginFacade;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.cafe.home.util.ScrollTopButtonAttacher;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.util.TiaraCode;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SettingManager;

/**
 * 웹뷰와 상단 진행률 표시줄을 포함하는 클래스
 */

public class WebContentView extends RelativeLayout {

    private final Context context;
    private ContentLoadingProgressBar progressBar;

    private SettingManager settingManager;

    private WebView webView;

    /**
     * This is set only at the end of initWebView and is checked by loadDataWithBaseURL.
     */
    private boolean isWebviewInit;
    private ArticleViewHelper articleViewHelper;

    public WebContentView(Context context, ArticleViewHelper articleViewHelper) {
        super(context);
        this.context = context;
        this.articleViewHelper = articleViewHelper;

        initSettingManager(context);
        addLoadingProgressBar(context);
    }

    private void initSettingManager(Context context) {
        settingManager = SettingManager.INSTANCE;
    }

    public void initWebView() {


        webView = createWebView(context);
        // Index 0 puts the WebView below the progress bar added in the constructor, so the bar
        // draws on top.
        addView(webView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webView.requestFocus(View.FOCUS_DOWN);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setPluginState(getPluginState());
        // The page is laid out on a wide viewport and zoomed out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself, so the helper
                // decides.
                return doUrlAction(url);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
            {
                // The hit test reports what was tapped, because the new-window request itself
                // carries no URL.
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                if(!CafeStringUtil.isEmpty(data)) {
                    if(result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        return doUrlAction(data);
                    }
                    else if(result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                    {
                        // For an image link the extra holds the image source, not the link target.
                        getLinkUrlFromImageAnchorType(view.getContext(), resultMsg);
                        return true;
                    }
                }
                // For an empty extra or any other hit type, no window is created.
                return false;
            }

            // Hands a throwaway WebView to the new window request so that the link URL is passed to doUrlAction
            private void getLinkUrlFromImageAnchorType(Context mContext, Message resultMsg) {
                WebView temp = new WebView(mContext);
                temp.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url){
                        doUrlAction(url);
                        // Returning true keeps the throwaway view from loading the page.
                        return true;
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                transport.setWebView(temp);
                resultMsg.sendToTarget();
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows while progress is between 0 and 99 and hides at 100. For example,
                // 45 shows it 45 percent full.
                progressBar.setVisibility((newProgress >= 0 && newProgress < 100) ? View.VISIBLE : View.GONE);
            }
        });

        // When SdkVersion.isKitKat() holds and the hardware acceleration setting is off, drawing
        // falls back to a software layer.
        if (SdkVersion.isKitKat() && !settingManager.isHardwareAccelerationMode()) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        isWebviewInit = true;

        ScrollTopButtonAttacher.newInstance(this, webView, new TiaraCode("CAFE", "BOARD_GENERAL", "BOARD_VIEW", "content_area", "top_btn")).attach();
    }

    private WebView createWebView(Context context) {
        return new CafeArticleWebView(context);
    }

    public WebView getWebView() {
        return webView;
    }

    @NonNull
    private WebSettings.PluginState getPluginState() {
        // From KitKat onward plugins are off. Before that they are ON if auto flash play is
        // enabled, otherwise ON_DEMAND.
        if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)) {
            return WebSettings.PluginState.OFF;
        }
        if (settingManager.isAutoFlashPlaySetting()) {
            return WebSettings.PluginState.ON;
        }
        return WebSettings.PluginState.ON_DEMAND;
    }


    private void addLoadingProgressBar(Context context) {
        progressBar = new ContentLoadingProgressBar(context);
        progressBar.setIndeterminate(false);
        progressBar.setHorizontalScrollBarEnabled(true);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.webview_progress);
        // An alpha of 200 out of 255 makes the bar partly transparent.
        drawable.setAlpha(200);

        progressBar.setProgressDrawable(drawable);
        // The height is 2dp converted to pixels, and the width fills the parent.
        addView(progressBar, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(2)));
    }

    private boolean doUrlAction(String url) {
        if(articleViewHelper == null) {
            // Without a helper, every URL is consumed and nothing is loaded.
            return true;
        }
        else {
            return articleViewHelper.doAction(url);
        }
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding) {
        if (!isWebviewInit) {
            throw new RuntimeException("webview not init");
        }
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null);
    }

    public void loadCommentScript(String commentRenderScript) {
        loadScript(commentRenderScript);
    }

    public void updateInterestArticleScript(String updateInterestArticleScript) {
        loadScript(updateInterestArticleScript);
    }

    private void loadScript(String scriptString) {
        webView.loadUrl(scriptString);
        // History is cleared after every script, so Back cannot return to an earlier page in this
        // WebView.
        webView.clearHistory();
    }

    public void resumeWebView() {
        if(webView != null) {
            webView.onResume();
            // resumeTimers and pauseTimers act on all WebViews in the process, not only this one.
            webView.resumeTimers();
        }
    }

    public void pauseWebView() {
        if(webView != null) {
            // Pausing is done in the reverse order of resuming: timers first, then the view.
            webView.pauseTimers();
            webView.onPause();
        }
    }
}
