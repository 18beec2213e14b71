/*
 * Describes one ad request, given by tag URL or by a response string plus extra parameters and
 * headers, and runs it.
 */
package com.kakao.tv.player.ad;

import java.util.Map;

public interface MonetAdRequest {
    void setAdTagUrl(String adTagUrl);
    void setAdsResponse(String adsResponse);
    void setExtraParameter(Map<String, String> extraParameter);
    void setExtraHeaders(Map<String, String> extraHeaders);

    void runRequest();
}
