/*
 * Internal exception that carries an ad error type, a sub-code and a stat type, and builds a
 * matching GfpError from them when it is constructed.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType

internal open class GfpException(
    message: String,
    val errorType: GfpErrorType,
    val errorSubCode: String,
    val eventTrackingStatType: EventTrackingStatType? = EventTrackingStatType.ERROR
) : Exception(message) {

    val gfpError = GfpError(
        errorType = errorType,
        errorSubCode = errorSubCode,
        errorMessage = message,
        stat = eventTrackingStatType
    )

    /**
     * The message-only form marks the error as an internal error with a fixed sub-code and the
     * default ERROR stat.
     */
    constructor(message: String) : this(
        message = message,
        errorType = GfpErrorType.INTERNAL_ERROR,
        errorSubCode = "GFP_INTERNAL_ERROR"
    )
}
