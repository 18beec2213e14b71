/*
 * Adds player-side error codes on top of KatzErrorCode, with a source-only marker annotation.
 */
package com.kakao.tv.player.common.constants

object PlayerErrorCode : KatzErrorCode() {

    const val NoError = "NoError"
    const val DeletedClip = "DeletedClip"
    const val CanNotPlayLinear = "CanNotPlayLinear"

    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorCode
}
