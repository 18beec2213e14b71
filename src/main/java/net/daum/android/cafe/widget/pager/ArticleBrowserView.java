/*
 * Browser view that hosts an ArticleWebView and configures it once at construction: JavaScript on,
 * no cache, high render priority, plugin state and text size taken from SettingManager, and a thin
 * custom progress bar. onResume and onPause switch JavaScript on and off and forward the lifecycle
 * to the WebView through reflection, swallowing any failure. A flag makes the parent's onPause run
 * only after an onResume.
 */
package net.daum.android.cafe.widget.pager;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Method;

import net.daum.android.cafe.R;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.mf.browser.BrowserView;

public class ArticleBrowserView extends BrowserView {

    private boolean isRunResumeTimer;
    private ZoomButtonsController zoomButtons;

    public ArticleBrowserView(Context context) {
        super(context);
        settingBrowser();
        setBrowserProgress();
    }

    public ArticleBrowserView(Context context, boolean useWebViewTitle) {
        super(context, useWebViewTitle);
        settingBrowser();
        setBrowserProgress();
    }

    /**
     * BrowserView builds its WebView through this hook, which is what lets getWebView cast its
     * result to ArticleWebView.
     */
    @Override
    protected WebView createWebView(Context context) {
        return new ArticleWebView(context);
    }

    @Override
    public ArticleWebView getWebView() {
        return (ArticleWebView) super.getWebView();
    }

    private void settingBrowser() {
        initializeBrowserView(getContext(), true);

        // JavaScript is switched off and on again during setup
        getWebView().requestFocus(View.FOCUS_DOWN);
        getWebView().getSettings().setJavaScriptEnabled(false);
        getWebView().getSettings().setJavaScriptEnabled(true);

        getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        SettingManager settingManager = getSettingManager();
        setPluginState(settingManager);
        setTextSize(settingManager);
    }

    private void setPluginState(SettingManager settingManager) {
        // With auto-play on, plugins load immediately; otherwise ON_DEMAND shows them only when
        // the user taps.
        if (isAutoFlashPlaySetting(settingManager)) {
            getWebView().getSettings().setPluginState(WebSettings.PluginState.ON);
        } else {
            getWebView().getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
    }

    private SettingManager getSettingManager() {
        LoginFacade loginFacade = LoginFacade.INSTANCE;
        return SettingManager.INSTANCE;
    }

    private void setTextSize(SettingManager settingManager) {
        // Maps the font setting 0, 1, 2 to LARGER, NORMAL, SMALLER; any other value leaves the
        // current text size unchanged.
        switch (settingManager.getArticleFontSizeSetting()) {
        case 0:
            getWebView().getSettings().setTextSize(WebSettings.TextSize.LARGER);
            break;

        case 1:
            getWebView().getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            break;

        case 2:
            getWebView().getSettings().setTextSize(WebSettings.TextSize.SMALLER);
            break;
        }
    }

    public boolean isAutoFlashPlaySetting(SettingManager settingManager) {
        return settingManager.isAutoFlashPlaySetting();
    }

    private void setBrowserProgress() {
        // The loading bar spans the full width and is 4 pixels tall.
        getBuiltInLoadingControl().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 4));
        setProgressDrawable(R.drawable.webview_progress);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null checks let onResume run without throwing before the WebView or its settings
        // exist.
        if (getWebView() != null && getWebView().getSettings() != null) {
            getWebView().getSettings().setJavaScriptEnabled(true);
        }

        // Marks that a resume happened so the next onPause forwards to the parent.
        isRunResumeTimer = true;

        try {
            // WebView.onResume is looked up by name and invoked reflectively; if lookup or call
            // fails, the exception is dropped and resume still completes.
            Method method = Class.forName("android.webkit.WebView").getMethod("onResume", (Class[]) null);
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            method.invoke(getWebView(), (Object[]) null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        // JavaScript is switched off first and is switched back on by the next onResume.
        if (getWebView() != null && getWebView().getSettings() != null) {
            getWebView().getSettings().setJavaScriptEnabled(false);
        }

        // Calling onPause twice in a row forwards to the parent only once, and a pause with no
        // prior onResume skips it entirely.
        if (isRunResumeTimer) {
            super.onPause();
            isRunResumeTimer = false;
        }
        try {
            Method method = Class.forName("android.webkit.WebView").getMethod("onPause", (Class[]) null);
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            method.invoke(getWebView(), (Object[]) null);
        } catch (Exception e) {
        }
    }

    public void setDisplayZoomControls(boolean isSetting) {
        // From Honeycomb on the choice goes straight to WebSettings; on older versions a
        // reflective path is tried and any exception is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWebView().getSettings().setDisplayZoomControls(isSetting);
        } else {
            try {
                Method method = getClass().getMethod("getZoomButtonsController");
                zoomButtons = (ZoomButtonsController) method.invoke(isSetting);
            } catch (Exception e) {
            }
        }
    }
}
