package com.kakao.tv.player.develop

/**
 * 테스트하거나 특정 광고만 나오게 해야 할 경우 사용하는 enum class.
 */
enum class PreRollType(val code: String) {
    /**
     * Each code is the camel-case string sent for the preroll type, not the enum name.
     */
    LINEAR_WITH_BANNER("linearWithBanner"),
    MID_TEXT_BANNER("midTextBanner"),
    NON_SKIPP_ABLE_LINEAR("nonSkippableLinear"),

    REMIND_BANNER("remindBanner"),
    SKIPP_ABLE_LINEAR("skippableLinear"),
}
