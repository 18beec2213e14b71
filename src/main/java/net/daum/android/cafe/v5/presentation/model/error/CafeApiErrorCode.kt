/*
 * Maps domain CafeError values to a sealed set of UI error cases. from checks the error's kind
 * first: compat errors keep their throwable and empty errors become NetworkError. For other errors
 * it dispatches known API codes to dedicated cases and falls back to InternalError.
 * ErrorLayoutTypeCompat and HasDefaultMessage mark which cases supply an error layout or a default
 * message.
 */
package net.daum.android.cafe.v5.presentation.model.error

import android.text.SpannableString
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.error.AdminDeletedUserError
import net.daum.android.cafe.v5.domain.model.error.BlackImageModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

sealed class CafeApiErrorCode {

    data object NetworkError : CafeApiErrorCode(), ErrorLayoutTypeCompat, HasDefaultMessage {
        override val layoutType: ErrorLayoutType
            get() = ErrorLayoutType.BAD_NETWORK
    }

    data class InternalError(
        val errorCode: Int,
    ) : CafeApiErrorCode(), ErrorLayoutTypeCompat {
        override val layoutType: ErrorLayoutType
            get() = ErrorLayoutType.INTERNAL.apply {
                // Each read sets the INTERNAL layout's description to the numeric code, e.g. 500
                // shows as "500".
                setDesc(SpannableString(errorCode.toString()))
            }
    }

    /**
     * This is a plain class, not a data class, so two instances compare by identity.
     */
    class OldCafeError(val cause: Throwable?) : CafeApiErrorCode(), HasDefaultMessage, ErrorLayoutTypeCompat {
        override val layoutType: ErrorLayoutType
            get() = ExceptionCode.getErrorLayoutType(cause)
    }

    /**
     * This case implements neither marker interface, so it supplies no layout or default message.
     */
    data object NotLogin : CafeApiErrorCode()

    data object AdultKeywordSearch : CafeApiErrorCode(), HasDefaultMessage

    data object ForbiddenKeywordSearch : CafeApiErrorCode(), HasDefaultMessage

    data object NotNamecheckedUser : CafeApiErrorCode()

    // 욕설 등과 관련된 에러
    class CannotUseIllegalityFilming(val blackImages: List<BlackImageModel>) : CafeApiErrorCode()

    // 동영상 관련 에러
    data object MovieInfoExtractNotComplete : CafeApiErrorCode()

    // 테이블 관련 에러
    data object TableNotFound : CafeApiErrorCode()
    data object ForbiddenTableName : CafeApiErrorCode()
    data object ForbiddenTableDesc : CafeApiErrorCode()
    data object TableNameAlreadyInUse : CafeApiErrorCode()

    // 프로필 관련 에러
    class CannotActionByAdminDeletedProfile(val profile: OcafeProfileModel?) : CafeApiErrorCode(), HasDefaultMessage
    data object PublicProfileNotFound : CafeApiErrorCode()

    // 게시글 관련 에러
    data object PostExceededWriteRateLimit : CafeApiErrorCode(), HasDefaultMessage
    data object PostWriteRequireTerm : CafeApiErrorCode(), HasDefaultMessage

    // 댓글 관련 에러
    data object CommentNotFound : CafeApiErrorCode()
    data object CommentExceededWriteRateLimit : CafeApiErrorCode(), HasDefaultMessage
    data object CommentWriteRequireTerm : CafeApiErrorCode(), HasDefaultMessage

    companion object {
        /**
         * Kind checks come before the code lookup, so compat and empty errors never reach the
         * apiError code.
         */
        fun from(error: CafeError): CafeApiErrorCode {
            return when (error) {
                is CafeError.CafeErrorCompat -> {
                    OldCafeError(error.throwable)
                }

                is CafeError.EmptyError -> {
                    NetworkError
                }

                else -> {
                    // Codes appear to be grouped by their leading digits, matching the table,
                    // profile, post and comment headings above.
                    when (error.apiError.code) {
                        90003 -> NotLogin
                        90006 -> NotNamecheckedUser
                        // Without a black-image payload the list is empty rather than null.
                        90002 -> CannotUseIllegalityFilming((error as? CafeError.BlackImageError)?.blackImages.orEmpty())
                        90001 -> MovieInfoExtractNotComplete
                        10000 -> TableNotFound
                        10006 -> ForbiddenTableName
                        10007 -> ForbiddenTableDesc
                        10008 -> TableNameAlreadyInUse
                        20002 -> PublicProfileNotFound
                        // The profile is null unless the error is an AdminDeletedUserError.
                        20020 -> CannotActionByAdminDeletedProfile((error as? AdminDeletedUserError)?.profile)
                        30029 -> PostExceededWriteRateLimit
                        30030 -> PostWriteRequireTerm
                        40000 -> CommentNotFound
                        40016 -> CommentExceededWriteRateLimit
                        40017 -> CommentWriteRequireTerm
                        50000 -> ForbiddenKeywordSearch
                        50001 -> AdultKeywordSearch
                        else -> {
                            // A missing or non-positive API code falls back to the HTTP status,
                            // e.g. code null with HTTP 503 gives InternalError(503), while code
                            // 12345 gives InternalError(12345).
                            val intValue = error.apiError.code ?: -1
                            InternalError(if (intValue > 0) intValue else error.httpErrorCode)
                        }
                    }
                }
            }
        }
    }
}
