package com.kakao.tv.player.common.constants

/**
 * Click holds the names of the elements the user acted on, and Value holds what is sent with them.
 * The two are separate namespaces, so equal strings such as "report", "see_more", "play_pause" and
 * "play" appear in both.
 */
object PctConst {
    object Click {

        /**
         * 1. 전체화면 보기 버튼
         */
        const val FULLSCREEN = "fullscreen"

        /**
         * 2. 전체/기본화면 복귀 버튼 클릭
         */
        const val NORMAL_SCREEN = "normalscreen"

        /**
         * 3. 정보보기 버튼 클릭
         */
        const val DETAIL_INFO = "detail_info"

        /**
         * 4. 프로필 정보 클릭
         */
        const val PROFILE = "profile"

        /**
         * 5. 프로그램 정보 클릭
         */
        const val PROGRAM = "program"

        /**
         * 6. 좋아요 버튼 클릭
         */
        const val LIKE = "like"

        /**
         * 7. 공유하기 버튼 클릭
         */
        const val SHARE = "share"

        /**
         * 8. 신고하기 버튼 클릭
         */
        const val REPORT = "report"

        /**
         * 9. 댓글더보기 버튼 클릭
         */
        const val SEE_MORE = "see_more"

        /**
         * 10. 재생 버튼 자동재생 on/off
         */
        const val AUTO_PLAY = "autoplay"

        /**
         * Sent as the click name for the talk channel element.
         */
        const val TALK_CHANNEL = "talk_channel"

        /**
         * 12. 꺼내보톤
         */
        const val MINI_PLAYER = "miniplayer"

        /**
         * 13. 콘텐츠 재생 하단 컨트롤 재생 / 일시정지
         */
        const val PLAY_PAUSE = "play_pause"

        /**
         * 14. 콘텐츠 재생 하단 컨트롤 재생 / 일시정지 (다시보기 화면에서)
         */
        const val REPLAY = "replay"

        /**
         * 15. 콘텐츠 재생 하단 컨트롤 진행바
         */
        const val PROGRESS = "progress"

        /**
         * 16. 콘텐츠 재생 하단 컨트롤 10초 뒤로 / 앞으로 가기
         */
        const val SEEKING = "10s_seeking"

        /**
         * 17. 콘텐츠 재생 하단 컨트롤 전체 / 기본화면
         */
        const val RESOLUTION_RATIO = "screenratio"

        /**
         * 18. 콘텐츠 재생 하단 컨트롤 자막
         */
        const val SUBTITLES = "subtitles"

        /**
         * 19. 콘텐츠 재생 하단 컨트롤 재생목록
         */
        const val PLAYLIST = "playlist"

        /**
         * 21. 재생종료(특정 시청자) 노출 다시보기 / 종료
         */
        const val QUIT_LAYER = "quit_layer"

        /**
         * 22. 재생종료(특정 시청자) 노출
         */
        const val RECOMMEND_VIDEO = "recommend_video"

        /**
         * 23. 소스 에러 상태 덤프 노출
         */
        const val ACTION_BUTTON = "action_button"

        /**
         * 29. 라이브 프리롤 노출 Ad 종료
         */
        const val LINEAR_PRE = "linear_pre"

        /**
         * 30. 애드포스트 아트카드
         */
        const val LINEAR_POST_TEXT = "linear_post_text"

        /**
         * 31. 배너(특정 시청자) 노출
         */
        const val NONLINEAR_TEXT = "nonlinear_text"

        /**
         * 32. 배너(특정 시청자) 노출
         */
        const val NONLINEAR_IMAGE = "nonlinear_image"

        /**
         * 33. 관련클립(특정 시청자) 노출
         */
        const val RELATE_CLIP = "related_clip"

        /**
         * 34. 채팅 Dimmed 클릭
         */
        const val LIVE_CHAT = "livechat"

        /**
         * 35. 채팅 입력에 클릭
         */
        const val LIVE_APP = "liveapp"

        /**
         * 36. 관리자 전달 메세지 닫기 클릭
         */
        const val ALERT_CUSTOM = "alert_custom"

        /**
         * Sent when the password alert is acted on.
         */
        const val ALERT_PASSWORD = "alert_password"

        /**
         * 38. 티빙채널 전달 메세지 닫기 클릭
         */
        const val ALERT_TVING = "alert_tving"

        /**
         * The value "listing_player" equals Value.LISTING_PLAYER, so the same string can appear as
         * a click name and as a value.
         */
        const val SIS = "listing_player"

        /**
         * 다시보기 player tabPage 오리지널 클릭
         */
        const val ORIGINAL_TAB = "original_tab"

        /**
         * 다시보기 player tabPage 추천리스트
         */
        const val ORIGINAL_PLAY_LIST = "original_playlist"

        /**
         * 오리지널 > 추천 노출 영역 (Image 또는 Video)
         */
        const val ORIGINAL_RECOMMEND = "original_recommend"

        /**
         * 동영상 종료 화면 (원본 지정이 없는 경우)
         */
        const val ORIGINAL_TVOD = "original_tvod"

        /**
         * 동영상 종료 화면 (원본 지정이 있는 경우) 에피소드 클릭
         */
        const val ORIGINAL_EPISODE = "original_episode"


        /**
         * 알럿 - 네트워크
         */
        const val ALERT_NETWORK = "alert_network"

        /**
         * 플레이어 닫기 클릭
         */
        const val PLAYER_CLOSE = "playerclose"

        /**
         * The plain click names below have no number in the numbered list above.
         */
        const val COMMENT = "comment"

        const val MUTE = "mute"

        const val PLAY = "play"

    }

    object Value {
        const val PLAYING = "playing"
        const val FINISHED = "finished"

        // quit_layer 에서 - 다시보기(backward_00000), 종료(forward) 클릭 값
        const val BACKWARD = "backward"
        const val FORWARD = "forward"

        const val PLAY = "play"
        /**
         * Unlike most values these are upper case. The strings are sent exactly as written, so
         * case matters.
         */
        const val HIGH = "HIGH"
        const val HIGH4 = "HIGH4"
        const val LOW = "LOW"

        const val AUTO = "AUTO"
        const val BASE = "BASE"

        const val MAIN = "MAIN"


        // 자동재생
        const val ON = "on"
        const val OFF = "off"

        // 스토리, 카카오톡, 페북, 링크 복사
        const val STORY = "story"
        const val TALK = "talk"
        const val FACEBOOK = "facebook"
        const val LINK = "link"

        // 콘텐츠 재생 하단 컨트롤 재생 / 일시정지
        const val PLAY_PAUSE = "play_pause"

        // 재생종료(특정 시청자) > 동영상 또는 이미지 클릭 시
        const val HOME = "home"
        const val PURCHASE = "purchase"
        const val REPORT = "report"
        const val REFRESH = "refresh"
        const val SEE_MORE = "see_more"
        const val URL_COPY = "url_copy"
        const val TIMECODE = "timecode"
        const val NEXT = "next"
        const val DELETE = "delete"
        const val ADD = "add"
        /**
         * This is the value form; the click name for the same element is Click.LIVE_APP.
         */
        const val LIVEAPP = "liveapp"
        /**
         * These are the strings "true" and "false", not booleans.
         */
        const val TRUE = "true"
        const val FALSE = "false"
        const val INFO = "info"

        // 알럿 - 다운로드
        const val OPEN = "open"
        const val LISTING_PLAYER = "listing_player"
        const val CANCEL = "cancel"
        const val SKIP = "skip"

        // 알럿 - 티빙
        const val CLOSE = "close"

        // 다시보기 player tabPage 추천리스트 클릭
        const val BUTTON = "button"
        const val DISMISS = "dismiss"
        const val TAB_RELATED = "related"
        const val TAB_EPISODE = "episode"

        // 동영상 종료 화면 (원본 지정이 없는 경우)
        const val ENTER = "enter"

        const val PLAYER = "player"

        // 플레이어 인식 앱 실행 (클릭)
        const val OK = "ok"

        const val PREVIOUS = "previous"
    }
}
