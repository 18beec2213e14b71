package com.kakao.tv.player.phase;

import com.kakao.tv.player.KakaoTVSDK;

/**
 * The servers of a deploy phase. The player's servers can't be had here, so every host of every
 * phase is the one the setting {@link #SERVER_PROPERTY} (a system property) names, a server on this
 * machine by default; the link app key comes from {@link #KAKAO_LINK_APP_KEY_PROPERTY}.
 */
public class PhaseData {

    public static final String SERVER_PROPERTY = "kakaotv.server";
    public static final String KAKAO_LINK_APP_KEY_PROPERTY = "kakaotv.kakaolink.appkey";
    private static final String DEFAULT_SERVER = "http://localhost:8080";

    private final KakaoTVSDK.Phase phase;
    private int extraCode = 1;

    public PhaseData(KakaoTVSDK.Phase phase) {
        this.phase = phase;
    }

    public KakaoTVSDK.Phase getPhase() {
        return phase;
    }

    private static String server() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    public String getKlimtHost() {
        return server();
    }

    public String getKatzHost() {
        return server();
    }

    public String getKakaoTVWebHost() {
        return server();
    }

    public String getKakaoLinkAppKey() {
        return System.getProperty(KAKAO_LINK_APP_KEY_PROPERTY, "");
    }

    public int getExtraCode() {
        return extraCode;
    }

    public void setExtraCode(int extraCode) {
        this.extraCode = extraCode;
    }
}
