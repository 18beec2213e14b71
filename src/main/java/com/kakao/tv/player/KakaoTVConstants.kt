/*
 * Shared compile-time constants for the player: request identifiers, HTTP header names, manifest
 * metadata keys, live link query keys, image size codes, rating keys and timing values in
 * milliseconds.
 */
package com.kakao.tv.player

object KakaoTVConstants {
    const val REQUEST_DTE_TYPE = "ANDROID"
    const val REQUEST_PLAYER = "monet_android"

    const val HTTP_SET_COOKIE_HEADER = "Set-Cookie"
    const val HTTP_COOKIE_HEADER = "Cookie"
    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_FROM = "from"

    const val X_KAKAOTV_ADID = "X-KAKAOTV-ADID"

    const val METADATA_PHASE = "com.kakao.tv.phase"
    const val METADATA_SERVICE = "com.kakao.tv.service"

    const val PLAYBALL_LIVE_HOST = "live"
    const val PLAYBALL_LIVE_LIVELINKID = "liveLinkId"
    const val PLAYBALL_LIVE_PROFILE = "profile"
    const val PLAYBALL_FROM = "from"
    const val PLAYBALL_LIVE_PROFILE_HD = "HIGH"


    /**
     * alvolo 해상도
     */
    const val ALVOLO_C399x225 = "C399x225"
    const val ALVOLO_C435x270 = "C435x270"
    const val ALVOLO_C465x261 = "C465x261"

    const val ALVOLO_R399x225 = "R399x225"
    const val ALVOLO_R435x270 = "R435x270"
    const val ALVOLO_R465x261 = "R465x261"

    /**
     * 60 * 1000 is computed as Int 60000 and then widened to Long; the operands are small, so
     * nothing overflows.
     */
    const val KLIMT_DEFAULT_LIVE_STAT_INTERVAL_MILLIS: Long = 60 * 1000 // 60초

    const val SUBTITLE_LANGUAGE_OFF = "off"

    const val KAKAOTALK_AUTH_SCHEME_CLOSE = "account://close"

    // 탭 seeking 관련 상수
    const val TAB_SEEKING_DEFAULT_TIME = 10 * 1000L
    const val TOAST_DEFAULT_DELAY = 1 * 1000L
    const val TAB_SEEKING_DEFAULT_DELAY = 1 * 1000L
    const val TAB_SEEKING_MIN_TIME = 1500L

    // seek 판단 기준 시간 상수
    const val THRESHOLD_MAX_SEEKING = 500L
    /**
     * A negative bound: -6 * 1000 = -6000 ms, multiplied as Int and then converted to Long.
     */
    const val THRESHOLD_LIVE_SEEKING = (-6 * 1000).toLong()

    const val INTERVAL_MEDIA_TIME = 500L

    // rating > overlay 관련 상수
    const val VIDEO_DEFAULT_RATIO = 9f / 16
    const val VIDEO_RATING_VISIBLE_TIMEOUT = 3 * 1000L

    /**
     * Lowercase keys with the same names as the seven RatingGrade fields of RatingValue, one key
     * per field.
     */
    const val VIDEO_RATING_SUBJECT = "subject"
    const val VIDEO_RATING_DIALOGUE = "dialogue"
    const val VIDEO_RATING_IMITATION = "imitation"
    const val VIDEO_RATING_SEXUAL = "sexual"
    const val VIDEO_RATING_DRUG = "drug"
    const val VIDEO_RATING_FEAR = "fear"
    const val VIDEO_RATING_VIOLENCE = "violence"

    // 연속재생 토스트 노출/플레이 지연 딜레이
    const val TOAST_DELAY_CONTINUOUS_PLAYBACK = 3 * 1000L

    const val AVERAGE_LIVE_START_POSITION: Long = 4000
    /**
     * This is an Int, unlike the neighbouring Long positions, so equality checks against a Long
     * position need an explicit conversion in Kotlin.
     */
    const val POSITION_UNSET = -1
    // 클립, 라이브 링크 박싱 구분자
    const val CLIP_LINK_VID_POSTFIX = "@my"
    const val LIVE_LINK_UNIQ_ID_POSTFIX = "@now"

}
