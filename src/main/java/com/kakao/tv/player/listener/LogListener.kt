/*
 * Logging hooks. Play-time reports carry an action code, video type, elapsed milliseconds and
 * screen mode, while plain actions carry only a code.
 */
package com.kakao.tv.player.listener

import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.player.models.enums.VideoType

interface LogListener {

    enum class ActionCode {
        PLAY_TIME,
        PLAY_START,
        CLICK_RELATED_CLIP,
        CLICK_REPLAY,
        CLICK_TITLE
    }

    fun logVideoPlayTime(actionCode: ActionCode, type: VideoType, playTimeMs: Long, screenMode: KakaoTVEnums.ScreenMode)

    fun logAction(actionCode: ActionCode)
}
