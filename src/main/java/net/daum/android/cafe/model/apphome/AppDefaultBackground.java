/*
 * Pairs a background image URL with a local file path and tests whether a given URL is that
 * background.
 */
package net.daum.android.cafe.model.apphome;

import net.daum.android.cafe.util.CafeStringUtil;

public class AppDefaultBackground  {
    private String bgUrl;
    private String localPath;

    public AppDefaultBackground(String bgUrl, String localPath) {
        this.bgUrl = bgUrl;
        this.localPath = localPath;
    }

    /**
     * Any input that CafeStringUtil.isEmpty flags never matches. Otherwise the input must exactly
     * equal bgUrl, case included.
     */
    public boolean isMatchUrl(String url) {
        if (CafeStringUtil.isEmpty(url)) {
            return false;
        }
        return url.equals(bgUrl);
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }
}
