/*
 * A KTVAdException subtype that adds nothing but its type. Its five constructors forward unchanged
 * to the base class, letting handlers tell this failure apart by class alone.
 */
package com.kakao.tv.ad.exception

class KTVAdSourceException : KTVAdException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) : super(message, cause, enableSuppression, writableStackTrace)
}
