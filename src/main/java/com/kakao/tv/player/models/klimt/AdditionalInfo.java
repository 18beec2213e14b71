/*
 * Wraps a single URL string behind a read-only getter.
 */
package com.kakao.tv.player.models.klimt;

public class AdditionalInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
