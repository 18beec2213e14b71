package net.daum.mf.browser;

import android.content.Context;
import android.webkit.WebSettings;

import net.daum.mf.browser.impl.WebStorageSizeManager;
import net.daum.mf.common.BuildSettings;

/**
 * The settings every BrowserView of the app shares, applied to each new WebView.
 */
public class BrowserSettingsManager {
    private static final BrowserSettingsManager INSTANCE = new BrowserSettingsManager();

    private WebStorageSizeManager webStorageSizeManager;

    private BrowserSettingsManager() {
    }

    public static BrowserSettingsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Applies the browser settings to a new WebView's settings.
     */
    @SuppressWarnings("deprecation")
    public void update(Context context, WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (webStorageSizeManager == null) {
            webStorageSizeManager = new WebStorageSizeManager(context);
        }
    }

    public WebStorageSizeManager getWebStorageSizeManager() {
        if (webStorageSizeManager == null) {
            webStorageSizeManager = new WebStorageSizeManager(null);
        }
        return webStorageSizeManager;
    }

    /** Resource id of the poster shown before a video plays; 0 for the platform's. */
    public int getVideoPoster() {
        return 0;
    }

    /** Resource id of the loading progress drawable; 0 for the progress bar's own. */
    public int getProgressDrawable() {
        return 0;
    }

    public boolean isDebugEnabled() {
        return BuildSettings.getInstance().isDebug();
    }

    /** With warnings off, a page with an SSL error is not loaded. */
    public boolean isShowSecurityWarnings() {
        return false;
    }

    public boolean isUpdateVisitedHistory() {
        return false;
    }

    public boolean usingBrowserPluginSupport() {
        return true;
    }
}
