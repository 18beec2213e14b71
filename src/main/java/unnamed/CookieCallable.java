/*
 * Supplies, through Callable.call, the cookie string that a CookieManager holds for the URL read
 * from the cookieUrl setting, or an empty string when the manager is null.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieCallable implements Callable {
    public final CookieManager cookieManager;

    public CookieCallable(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public final Object call() {
        if (this.cookieManager == null) {
            return "";
        } else {
            AdSetting instruction = AdSettings.cookieUrl;
            return this.cookieManager.getCookie((String) SettingsProvider.getInstance().getValue(instruction));
        }
    }
}
