// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara;

public class TiaraSettings {
    public static class Builder {
        public Builder deployment(String deployment) { return this; }
        public Builder batchInterval(int interval) { return this; }
        public Builder batchSize(int size) { return this; }
        public Builder kakaoAppId(String appId) { return this; }
        public TiaraSettings build() { return new TiaraSettings(); }
    }

    private String appUserId;
    private String daumUserId;

    public String getAppUserId() { return appUserId; }
    public void setAppUserId(String appUserId) { this.appUserId = appUserId; }
    public String getDaumUserId() { return daumUserId; }
    public void setDaumUserId(String daumUserId) { this.daumUserId = daumUserId; }
}
