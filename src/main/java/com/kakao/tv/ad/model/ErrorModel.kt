/*
 * Describes an error with an HTTP status, a message and an error code, all nullable strings. The
 * Builder may set any subset, and fields left unset remain null.
 */
package com.kakao.tv.ad.model

class ErrorModel(builder: Builder){
    /**
     * All three values are read-only once built, and the status is kept as text rather than a
     * number.
     */
    val httpStatus: String? = builder.httpStatus
    val message: String? = builder.message
    val errorCode: String? = builder.errorCode

    class Builder {
        var httpStatus: String? = null
        var message: String? = null
        var errorCode: String? = null

        fun httpStatus(httpStatus: String?) = apply { this.httpStatus = httpStatus }
        fun message(message: String?) = apply { this.message = message }
        fun errorCode(errorCode: String?) = apply { this.errorCode = errorCode }
        fun build() = ErrorModel(this)
    }

    companion object{
        @JvmStatic
        fun builder() = Builder()
    }
}
