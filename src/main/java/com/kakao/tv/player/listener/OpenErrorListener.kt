/*
 * Reports a failure to open media, with an error code and an optional message.
 */
package com.kakao.tv.player.listener

import java.io.Serializable

interface OpenErrorListener : Serializable {

    fun onOpenError(
        errorCode: String,
        errorMessage: String?
    )
}
