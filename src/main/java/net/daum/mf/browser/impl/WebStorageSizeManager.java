package net.daum.mf.browser.impl;

import android.content.Context;
import android.webkit.WebStorage;

/**
 * Grants web databases and the application cache more room, up to a total for all origins.
 */
@SuppressWarnings("deprecation")
public class WebStorageSizeManager {
    /** Total storage the web pages of the app may take. */
    public static final long GLOBAL_LIMIT = 32L * 1024 * 1024;
    /** Extra room given to the application cache when it is full. */
    public static final long APPCACHE_INCREMENT = 1024L * 1024;

    public WebStorageSizeManager(Context context) {
    }

    public void onExceededDatabaseQuota(Context context, String url, String databaseIdentifier, long currentQuota,
            long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        long newQuota = currentQuota;
        if (totalUsedQuota + estimatedSize <= GLOBAL_LIMIT) {
            newQuota = currentQuota + estimatedSize;
        }
        quotaUpdater.updateQuota(newQuota);
    }

    public void onReachedMaxAppCacheSize(Context context, long spaceNeeded, long totalUsedQuota,
            WebStorage.QuotaUpdater quotaUpdater) {
        long newQuota = totalUsedQuota;
        if (totalUsedQuota + spaceNeeded + APPCACHE_INCREMENT <= GLOBAL_LIMIT) {
            newQuota = totalUsedQuota + spaceNeeded + APPCACHE_INCREMENT;
        }
        quotaUpdater.updateQuota(newQuota);
    }
}
