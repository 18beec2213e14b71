/*
 * Carries an error's HTTP status, message and code as nullable strings, assembled through a
 * mutable Builder. Values are set with chained or plain setters, and build() hands the builder to
 * the constructor, which copies each field once in its property initializers. Later changes to the
 * builder therefore never reach a model already built, and one builder can produce several models.
 */
package com.kakao.tv.player.models

class ErrorModel(builder: Builder) {
    val httpStatus: String? = builder.getHttpStatus()
    val message: String? = builder.getMessage()
    val errorCode: String? = builder.getErrorCode()

    class Builder {
        private var httpStatus: String? = null
        private var message: String? = null
        private var errorCode: String? = null

        fun httpStatus(httpStatus: String?): Builder {
            this.httpStatus = httpStatus
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        fun errorCode(errorCode: String?): Builder {
            this.errorCode = errorCode
            return this
        }

        fun getHttpStatus(): String? {
            return httpStatus
        }

        fun setHttpStatus(httpStatus: String?) {
            this.httpStatus = httpStatus
        }

        fun getMessage(): String? {
            return message
        }

        fun setMessage(message: String?) {
            this.message = message
        }

        fun getErrorCode(): String? {
            return errorCode
        }

        fun setErrorCode(errorCode: String?) {
            this.errorCode = errorCode
        }

        fun build(): ErrorModel {
            return ErrorModel(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
