package com.kakao.tv.player.models.enums

/**
 * The state of a live broadcast as the metadata server sends it; Gson maps the names.
 */
enum class LiveStatus {
    READY,
    ONAIR,
    FINISHED
}
