/*
 * Holds a stream URL paired with the video profile it belongs to, exposed only through getters.
 */
package com.kakao.tv.player.models;

import com.kakao.tv.player.common.KakaoTVEnums;

public class VideoLocation {
    private String url;
    private KakaoTVEnums.VideoProfile profile;

    public String getUrl() {
        return url;
    }

    public KakaoTVEnums.VideoProfile getProfile() {
        return profile;
    }
}
