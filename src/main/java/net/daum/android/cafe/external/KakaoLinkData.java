/*
 * Carries the values for one KakaoLink posting: a Builder fills them in, build copies each into
 * final fields, and KakaoLinkUtil.openKakaoLink reads them back through the getters. The builder
 * does no checking, so blank or null values only fail later, when openKakaoLink throws
 * IllegalArgumentException.
 */
package net.daum.android.cafe.external;

import java.util.Map;

import net.daum.android.cafe.util.VersionHelper;

public class KakaoLinkData {
    private static final String DEFAULT_ENCODING = "UTF-8";

    private final String post;
    private final String appId;
    private final String appVer;
    private final String appName;
    private final String encoding;
    /**
     * Assigned straight from the builder rather than copied, so changes the caller makes to the
     * map after build show through the getter.
     */
    private final Map<String, Object> urlInfoAndroid;

    private KakaoLinkData(Builder builder) {
        post = builder.post;
        appId = builder.appId;
        appVer = builder.appVer;
        appName = builder.appName;
        encoding = builder.encoding;
        urlInfoAndroid = builder.urlInfoAndroid;
    }

    public String getPost() {
        return post;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getAppName() {
        return appName;
    }

    public String getEncoding() {
        return encoding;
    }

    public Map<String, Object> getUrlInfoAndroid() {
        return urlInfoAndroid;
    }

    public static class Builder {
        private String post;
        private final String appId;
        private final String appVer;
        private String appName;
        private String encoding;
        private Map<String, Object> urlInfoAndroid;

        /**
         * The app id and version are read from VersionHelper once, here, and the builder has no
         * setter for them. Encoding starts as UTF-8 until encoding() replaces it.
         */
        public Builder() {
            encoding = DEFAULT_ENCODING;
            appId = VersionHelper.getPackageName();
            appVer = VersionHelper.getVersionName();
        }

        public Builder post(String post) {
            this.post = post;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder encoding(String encoding) {
            this.encoding = encoding;
            return this;
        }

        public Builder urlInfoAndroid(Map<String, Object> urlInfoAndroid) {
            this.urlInfoAndroid = urlInfoAndroid;
            return this;
        }

        /**
         * Can be called more than once; each call snapshots the builder's current values into a
         * new object.
         */
        public KakaoLinkData build() {
            return new KakaoLinkData(this);
        }
    }
}
