/*
 * Abstract base for the ad exceptions. Each of its five constructors passes its arguments
 * unchanged to the matching Exception constructor, so subclasses only pick which ones to expose.
 */
package com.kakao.tv.ad.exception

abstract class KTVAdException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) : super(message, cause, enableSuppression, writableStackTrace)
}
