/*
 * Names server error codes as string constants, each equal to its own name. They cover password,
 * login, purchase, age-limit, live-end, conflict, encoding and system-check cases.
 */
package com.kakao.tv.player.common.constants

/**
 * Declared open so that PlayerErrorCode can extend it with player-side codes.
 */
open class KatzErrorCode {
    companion object {
        const val NeedPassword = "NeedPassword"
        const val Need19Login = "Need19Login"
        const val NoPurchased = "NoPurchased"
        const val AgeLimited18 = "AgeLimited18"
        const val AgeLimited19 = "AgeLimited19"
        const val AgeLimitedLive19 = "AgeLimitedLive19"
        const val NeedAuth18 = "NeedAuth18"
        const val NeedAuth19 = "NeedAuth19"
        const val NeedAuthLive19 = "NeedAuthLive19"
        const val LiveFinished = "LiveFinished"
        const val Conflict = "Conflict"
        const val FailedEncoding = "FailedEncoding"
        const val EncodingNotCompleted = "EncodingNotCompleted"
        const val NeedLogin = "NeedLogin"
        const val CleanCenterTemporaryRightViolations = "CleanCenterTemporaryRightViolations"
        const val CheckingSystem = "CheckingSystem"
    }
}
