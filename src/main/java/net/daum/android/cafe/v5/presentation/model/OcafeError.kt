/*
 * Models presentation-layer errors as a sealed hierarchy: a plain Normal error, a storage-space
 * error, and an Api error built from a DomainError. Callers create one through the companion
 * factories or the chainable setters, then call displayMessage to get a user-facing string. The
 * mutable cause, httpStatus and layout type fields carry extra context for choosing an error
 * layout.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import androidx.annotation.StringRes
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.base.DomainError
import net.daum.android.cafe.v5.presentation.model.error.ErrorLayoutTypeCompat
import net.daum.android.cafe.v5.presentation.model.error.HasDefaultMessage
import net.daum.android.cafe.v5.presentation.model.error.OcafeErrorCode
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

sealed class OcafeError(
        var cause: Throwable? = null,
        var httpStatus: Int = -1,
        var errorLayoutTypeCompat: ErrorLayoutType? = null,
) {
    var message: MessageResData? = null
    var title: MessageResData? = null

    /**
     * Stores the resource id with its format arguments and returns the same instance, so calls can
     * be chained.
     */
    fun setMessage(@StringRes id: Int, vararg params: Any): OcafeError {
        message = MessageResData(id, *params)
        return this
    }

    fun setTitle(@StringRes id: Int, vararg params: Any): OcafeError {
        title = MessageResData(id, *params)
        return this
    }

    fun cause(throwable: Throwable?): OcafeError {
        cause = throwable
        return this
    }

    /**
     * With no message set, this falls back to the common exception description.
     */
    open fun displayMessage(context: Context): String = message?.let {
        context.getString(it.messageId, *it.params)
    } ?: context.getString(R.string.ErrorLayout_description_common_exception_dao)

    /**
     * True when a throwable is set or httpStatus differs from its -1 default.
     */
    fun hasCause(): Boolean = cause != null || httpStatus != -1

    override fun toString(): String {
        return "OcafeError(cause=$cause, httpStatus=$httpStatus, errorLayoutTypeCompat=$errorLayoutTypeCompat)"
    }


    class NoSpaceLeftError : OcafeError()
    class Normal : OcafeError()
    class Api(val errorCode: OcafeErrorCode, val serverMessage: String? = null, val serverMessageParam: Map<String, String> = emptyMap()) : OcafeError() {

        companion object {
            /**
             * Matches #{key} placeholders and captures the key in a named group.
             */
            private val PATTERN = "#\\{(?<key>[ a-zA-Z0-9_+-.,]+)\\}".toRegex()
        }

        /**
         * Replaces each placeholder with its value from messageParam, or with an empty string when
         * the key is missing, e.g. "Total #{count}" with count=3 becomes "Total 3".
         */
        private fun convertWithMessageParam(rawMessage: String, messageParam: Map<String, String>): String {
            val converted = PATTERN.replace(rawMessage) {
                messageParam[it.groups["key"]?.value] ?: ""
            }
            Logger.i("Converted Message. Raw=>$rawMessage, Param=>$messageParam, Converted=>${converted}")
            return converted
        }

        /**
         * Priority order: the set resource message, with placeholders filled only when params
         * exist; else the error code's default message, filled; else a non-blank server message;
         * else the base fallback.
         */
        override fun displayMessage(context: Context): String {
            val original = message?.let {
                context.getString(it.messageId, *it.params)
            }
            return if (original != null) {
                if (serverMessageParam.isEmpty()) {
                    original
                } else {
                    convertWithMessageParam(original, serverMessageParam)
                }
            } else {
                (errorCode as? HasDefaultMessage)?.defaultMessage()?.invoke(context, serverMessageParam)?.let {
                    convertWithMessageParam(it as String, serverMessageParam)
                } ?: serverMessage?.takeIf { it.isNotBlank() } ?: super.displayMessage(context)
            }
        }
    }

    companion object {
        /**
         * setMessage returns this as the base type, so the cast restores Normal.
         */
        fun message(@StringRes messageResId: Int, vararg params: Any): Normal = OcafeError.Normal()
                .setMessage(messageResId, *params) as Normal

        fun error(layoutType: ErrorLayoutType, throwable: Throwable? = null) = OcafeError.Normal().apply {
            this.errorLayoutTypeCompat = layoutType
            this.cause = throwable
        }

        /**
         * The layout type is set only when the mapped error code implements ErrorLayoutTypeCompat,
         * otherwise it stays null.
         */
        fun error(error: DomainError): OcafeError.Api = OcafeError.Api(
                errorCode = OcafeErrorCode.from(error),
                serverMessage = error.apiError.message,
                serverMessageParam = error.apiError.messageParam ?: emptyMap()
        ).apply {
            this.cause = error.throwable
            this.httpStatus = error.httpErrorCode
            this.errorLayoutTypeCompat = (errorCode as? ErrorLayoutTypeCompat)?.getLayoutType()
        }
    }
}
