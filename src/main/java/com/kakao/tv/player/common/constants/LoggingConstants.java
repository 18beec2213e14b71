package com.kakao.tv.player.common.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoggingConstants {

    /**
     * Source-only StringDef, so lint restricts LoggingAction parameters to the constants below; a
     * new action must be added both here and as a constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            CLICK_LOGO,
            CLICK_TITLE,
            CLICK_SHARE,
            CLICK_CHAT,
            CLICK_GIFT,
            CLICK_LIVE_APP,
            CLICK_REPORT,
            CLICK_RELATE_CLIP,
            CLICK_RESOLUTION_RATIO,
            CLICK_HD,
            CLICK_FLOATING,
            CLICK_CHANNEL_HOME,
            CLICK_TALKPLUS_HOME,
            CLICK_TALKPLUS_ADD,
            CLICK_MUTE,
            CLICK_REPLAY,
            CLICK_CHANGE_PROFILE
    })
    public @interface LoggingAction {
    }

    public static final String CLICK_LOGO = "click_logo"; // 브리지 이동 (채널 홈, 모바일 홈)
    public static final String CLICK_TITLE = "click_title"; // 콘텐츠 상세(플레이어) 화면 이동
    public static final String CLICK_SHARE = "click_share"; // 공유 하기바 열기
    public static final String CLICK_CHAT = "click_chat"; // 짧은대답 열기/닫기
    public static final String CLICK_GIFT = "click_gift"; // 후원하기 열기/닫기
    public static final String CLICK_LIVE_APP = "click_live_app"; // 보기 편하게 열기
    public static final String CLICK_REPORT = "click_report"; // 신고하기
    public static final String CLICK_RELATE_CLIP = "click_relate_clip"; // 연관콘텐츠 클립정보별 이동
    public static final String CLICK_RESOLUTION_RATIO = "click_resolution_ratio"; // 해상도 설정
    public static final String CLICK_HD = "click_hd"; // HD사용 설정시
    public static final String CLICK_FLOATING = "click_floating"; // 플로팅 버튼(mini) 사용시
    public static final String CLICK_CHANNEL_HOME = "click_channel_home"; // 채널(홈) 이동
    public static final String CLICK_TALKPLUS_HOME = "click_talkplus_home"; // 톡플러스친구버튼(클립) 터치시
    public static final String CLICK_TALKPLUS_ADD = "click_talkplus_add"; // 톡플러스친구버튼(라이브) 터치시
    public static final String CLICK_MUTE = "click_mute"; // 볼륨 음소거 설정
    public static final String CLICK_REPLAY = "click_replay"; //다시보기 기능 ( 클립 전용 )
    /**
     * Values are sent as logging action names, so changing the text changes what is recorded.
     */
    public static final String CLICK_CHANGE_PROFILE = "click_change_profile";    // 동영상 화질선택

}
