/*
 * Mutable log record of action code, video type and play time in milliseconds.
 */
package com.kakao.tv.player.models

import com.kakao.tv.player.listener.LogListener
import com.kakao.tv.player.models.enums.VideoType

data class ServerLog @JvmOverloads constructor(
    var actionCode: LogListener.ActionCode? = null,
    var videoType: VideoType = VideoType.INVALID,
    var playTimeMs: Long = 0
)
