package com.kakao.tv.player.models.enums

/**
 * The kind of video a link or request names: a clip (VOD), a live broadcast, or neither.
 */
enum class VideoType {
    VOD,
    LIVE,
    INVALID
}
