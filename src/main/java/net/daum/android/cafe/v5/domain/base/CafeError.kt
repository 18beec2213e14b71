/*
 * Models the errors the cafe API can return as a CafeError hierarchy. The base class has an
 * overridable apiError and exposedException, which default to ApiError.EMPTY and null. It also has
 * a mutable throwable and httpErrorCode. The serializable subclasses take over apiError and
 * exposedException as constructor parameters, and the black-image and redirect variants read extra
 * data from an ErrorResponse. CafeErrorCompat wraps a plain Throwable instead of parsed API data.
 */
package net.daum.android.cafe.v5.domain.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.error.BlackImageModel

open class CafeError {
    @SerialName("exposedException")
    open val exposedException: ExposedException?
        get() = null

    @SerialName("apiError")
    open val apiError: ApiError = ApiError.EMPTY
    open var throwable: Throwable? = null
    /**
     * Stays -1 until a caller assigns a status after construction.
     */
    var httpErrorCode = -1

    @Serializable
    data class ApiError(
        @SerialName("code")
        val code: Int?,
        @SerialName("message")
        val message: String?,
        @SerialName("messageParam")
        val messageParam: Map<String, String>? = emptyMap(),
    ) {
        // Mutable copy of messageParam, or an empty map when it is null.
        fun param(): Map<String, String> =
            messageParam?.toMutableMap() ?: LinkedHashMap()

        companion object {
            // Sets code 0 and an empty message, and leaves messageParam at its emptyMap default.
            val EMPTY =
                ApiError(
                    code = 0,
                    message = "",
                )
        }
    }

    class CafeErrorCompat(cause: Throwable? = null) : CafeError() {
        /**
         * Overrides the base throwable so the wrapped cause is set when the object is built.
         */
        override var throwable: Throwable? = cause

        override fun toString(): String = "CafeErrorCompat(throwable=$throwable)"
    }

    @Serializable
    class BlackImageError(
        override val apiError: ApiError,
        override val exposedException: ExposedException? = null,
        val response: ErrorResponse = ErrorResponse.empty(),
    ) : CafeError() {
        /**
         * Reads from response, so the list is empty when response is left at
         * ErrorResponse.empty().
         */
        val blackImages: List<BlackImageModel>
            get() = response.blackImages

        companion object
    }

    @Serializable
    class ExposedError(
        override val apiError: ApiError = ApiError.EMPTY,
        override val exposedException: ExposedException? = null,
    ) : CafeError() {
        companion object
    }

    @Serializable
    class RedirectError(
        override val apiError: ApiError,
        override val exposedException: ExposedException? = null,
        val response: ErrorResponse = ErrorResponse.empty(),
    ) : CafeError() {
        /**
         * Also reads from response, so it is the empty default when no response is given.
         */
        val redirectUrl: String
            get() = response.redirectUrl

        companion object
    }

    @Serializable
    class ErrorResponse(
        val blackImages: List<BlackImageModel> = emptyList(),
        val redirectUrl: String = "",
    ) {
        companion object {
            /**
             * Leaves redirectUrl at its default, so the result matches ErrorResponse().
             */
            fun empty() =
                ErrorResponse(
                    blackImages = emptyList(),
                )
        }
    }

    /**
     * Adds nothing, so it keeps every base default, including ApiError.EMPTY and a null throwable.
     */
    class EmptyError : CafeError()

    @Serializable
    data class ExposedException(
        @SerialName("message")
        val message: String,
        @SerialName("stackTrace")
        val stackTrace: String,
    ) {
        companion object
    }
}
