/*
 * Describes a playing status: a code, a check URL with a flag saying whether a check is needed,
 * and a message.
 */
package com.kakao.tv.player.models.klimt;

import android.text.TextUtils;

public class PlayingInfo {
    private String code;
    private String checkUrl;
    private boolean needCheck;
    private String message;

    public String getCode() {
        return code;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public boolean isNeedCheck() {
        return needCheck;
    }

    /**
     * Never returns null; a null or empty message becomes "".
     */
    public String getMessage() {
        return !TextUtils.isEmpty(message) ? message : "";
    }
}
