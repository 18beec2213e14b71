package com.kakao.tv.player.develop

/**
 * 개발자만 설정할 수 있는 열거형
 */
enum class PlayerMode(val code: String) {
    NORMAL("NORMAL"),
    DEVELOP("DEVELOP")
}
