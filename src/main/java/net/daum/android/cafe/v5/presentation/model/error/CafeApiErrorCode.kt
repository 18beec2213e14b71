package net.daum.android.cafe.v5.presentation.model.error

import android.text.SpannableString
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

sealed class CafeApiErrorCode {

    /**
     * Also used for CafeError.EmptyError, not just connectivity failures.
     */
    data object NetworkError : CafeApiErrorCode(), ErrorLayoutTypeCompat, HasDefaultMessage {
        override val layoutType: ErrorLayoutType
            get() = ErrorLayoutType.BAD_NETWORK
    }

    data class InternalError(
        val errorCode: Int,
    ) : CafeApiErrorCode(), ErrorLayoutTypeCompat {
        override val layoutType: ErrorLayoutType
            get() = ErrorLayoutType.INTERNAL.apply {
                // Sets desc on the shared enum constant each time it is read, so the latest
                // errorCode read wins for every user.
                desc = SpannableString(errorCode.toString())
            }
    }

    class OldCafeError(val cause: Throwable) : CafeApiErrorCode(), HasDefaultMessage, ErrorLayoutTypeCompat {
        override val layoutType: ErrorLayoutType
            get() = ExceptionCode.getErrorLayoutType(cause)
    }

    data object NotLogin : CafeApiErrorCode()

    data object AdultKeywordSearch : CafeApiErrorCode(), HasDefaultMessage

    data object ForbiddenKeywordSearch : CafeApiErrorCode(), HasDefaultMessage

    data object NotNamecheckedUser : CafeApiErrorCode()

    companion object {
        fun from(error: CafeError): CafeApiErrorCode {
            return when (error) {
                is CafeError.CafeErrorCompat -> {
                    OldCafeError(error.throwable)
                }

                is CafeError.EmptyError -> {
                    NetworkError
                }

                else -> {
                    // Known API codes map to specific cases; anything else becomes InternalError.
                    when (error.apiError.code) {
                        90003 -> NotLogin
                        90006 -> NotNamecheckedUser
                        50000 -> ForbiddenKeywordSearch
                        50001 -> AdultKeywordSearch
                        else -> {
                            // A missing or non-positive API code falls back to the HTTP status
                            // code, e.g. null with HTTP 500 gives InternalError(500).
                            val intValue = error.apiError.code ?: -1
                            InternalError(if (intValue > 0) intValue else error.httpErrorCode)
                        }
                    }
                }
            }
        }
    }
}
