/*
 * Models an error state for the presentation layer as a sealed hierarchy that carries an optional
 * cause, an HTTP status and an optional error layout type. It can also hold an optional title and
 * message as string resources, set through chained setters that return the same instance. The
 * companion factories build a Normal error from a layout type or a resource message. They build an
 * Api error from a domain CafeError by copying its throwable and HTTP code, and they take the
 * layout type from the error code when that code implements ErrorLayoutTypeCompat. displayMessage
 * picks the user-facing text, and Api overrides it with a longer fallback chain.
 */
package net.daum.android.cafe.v5.presentation.model.error

import android.content.Context
import androidx.annotation.StringRes
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.R

sealed class CafeStateError(
    var cause: Throwable? = null,
    var httpStatus: Int = -1,
    var errorLayoutTypeCompat: ErrorLayoutType? = null,
) {
    var message: MessageResData? = null
    var title: MessageResData? = null

    fun cause(cause: Throwable?): CafeStateError {
        this.cause = cause
        return this
    }

    fun setMessage(@StringRes id: Int, vararg params: Any): CafeStateError {
        this.message = MessageResData(id, *params)
        return this
    }

    fun setTitle(@StringRes id: Int, vararg params: Any): CafeStateError {
        this.title = MessageResData(id, *params)
        return this
    }

    /**
     * Formats the stored message resource with its params; with no message set, it falls back to
     * the generic error string resource.
     */
    open fun displayMessage(context: Context): String {
        return message?.let {
            context.getString(it.messageId, *it.params)
        } ?: context.getString(R.string.ErrorLayout_description_common_exception_dao)
    }

    fun hasCause(): Boolean {
        // -1 is the constructor's default meaning no status, so any other value counts as a cause,
        // 0 included.
        return cause != null || httpStatus != -1
    }

    override fun toString(): String {
        return "CafeStateError(cause=$cause, httpStatus=$httpStatus, errorLayoutTypeCompat=$errorLayoutTypeCompat)"
    }

    companion object {
        fun error(layoutType: ErrorLayoutType, cause: Throwable? = null): Normal {
            return Normal().apply {
                errorLayoutTypeCompat = layoutType
                this.cause = cause
            }
        }

        /**
         * errorLayoutTypeCompat stays null unless the mapped error code also implements
         * ErrorLayoutTypeCompat.
         */
        fun error(error: CafeError): Api {
            return Api(
                errorCode = CafeApiErrorCode.from(error),
                serverMessage = error.apiError.message,
                serverMessageParam = error.apiError.messageParam.orEmpty(),
            ).also {
                it.cause = error.throwable
                it.httpStatus = error.httpErrorCode
                it.errorLayoutTypeCompat =
                    (it.errorCode as? ErrorLayoutTypeCompat)?.layoutType
            }
        }

        fun message(@StringRes id: Int, vararg params: Any): Normal {
            // The cast holds because setMessage returns the same Normal instance it was called on.
            return Normal().setMessage(id, *params) as Normal
        }
    }

    class Normal : CafeStateError() {
    }

    class NoSpaceLeftError : CafeStateError() {
    }

    class Api(
        val errorCode: CafeApiErrorCode,
        val serverMessage: String? = null,
        val serverMessageParam: Map<String, String> = emptyMap(),
    ) : CafeStateError() {
        /**
         * Tries four sources in order. First an explicit message, with placeholder substitution
         * when server params exist. Next the error code's default message, then a non-blank
         * serverMessage, and last the base generic string.
         */
        override fun displayMessage(context: Context): String {

            message?.let {
                var message = context.getString(it.messageId, *it.params)
                if (serverMessageParam.isNotEmpty()) {
                    message = convertWithMessageParam(message, serverMessageParam)
                }
                return message
            }

            if (errorCode is HasDefaultMessage) {
                // defaultMessage returns a lambda, and a null result from it falls through to the
                // serverMessage check.
                errorCode.defaultMessage()?.invoke(context, serverMessageParam)?.let {
                    return convertWithMessageParam(it, serverMessageParam)
                }
            }

            if (!serverMessage.isNullOrBlank()) {
                return serverMessage
            }

            return super.displayMessage(context)
        }

        private fun convertWithMessageParam(
            rawMessage: String,
            messageParam: Map<String, String>,
        ): String {
            // Replaces each #{key} placeholder with its value from messageParam, or "" if absent
            return PATTERN.replace(rawMessage) {
                // For "Only #{count} left" with {"count" to "3"}, the result is "Only 3 left". A
                // key missing from the map turns its placeholder into an empty string.
                it.groups["key"]?.value?.let { key ->
                    messageParam[key]
                } ?: ""
            }
                .also { converted ->
                    Logger.i("Converted Message. Raw=>$rawMessage, Param=>$messageParam, Converted=>$converted")
                }
        }

        companion object {
            /**
             * The key may contain spaces, letters, digits, underscore, and the characters from '+'
             * to '.' in the character range.
             */
            private val PATTERN = "#\\{(?<key>[ a-zA-Z0-9_+-.,]+)\\}".toRegex()
        }

    }
}
