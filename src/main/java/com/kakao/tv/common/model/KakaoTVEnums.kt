/*
 * Groups the player's enums: screen mode, video orientation, player type with a code equal to each
 * name, and completion mode.
 */
package com.kakao.tv.common.model

class KakaoTVEnums {

    enum class ScreenMode {
        MINI,
        NORMAL,
        FULL
    }

    enum class VideoOrientationType {
        PORTRAIT,
        LANDSCAPE
    }

    enum class PlayerType(val code: String) {
        NORMAL("NORMAL"),
        FEED("FEED"),
        CHANNEL_TOP("CHANNEL_TOP"),
        CUSTOM("CUSTOM")
    }

    enum class CompletionMode {
        NORMAL,
        REPLAY_WITHOUT_LIST,
        CLEAR
    }
}
