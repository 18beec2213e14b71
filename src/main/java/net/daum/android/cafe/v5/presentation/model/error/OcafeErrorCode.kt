/*
 * Converts a CafeScreenFragment failure into a sealed set of screen-level error values, one per
 * server error code, plus wrappers for thrown exceptions and network failures. The companion
 * from() matches the fragment's subtype first and then its apiError.code. Codes it does not list
 * become InternalError. Some variants implement ErrorLayoutTypeCompat to pick an ErrorLayoutType,
 * and some carry the HasDefaultMessage marker.
 */
package net.daum.android.cafe.v5.presentation.model.error

import android.text.SpannableString

import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.v5.domain.base.CafeScreenFragment
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.error.BlackImageModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * Variants without data are singletons, so callers can match them with is or == and get the same
 * result.
 */
sealed class OcafeErrorCode {
    data class InternalError(val errorCode: Int) : OcafeErrorCode(), ErrorLayoutTypeCompat {
        /**
         * apply changes ErrorLayoutType.INTERNAL itself rather than a copy, so its desc holds the
         * code from the most recent call; for example, 10099 gives the text "10099".
         */
        override fun getLayoutType() = ErrorLayoutType.INTERNAL.apply {
            desc = SpannableString(errorCode.toString())
        }
    }

    /**
     * The layout choice goes to ExceptionCode, which receives the throwable as is, even when it is
     * null.
     */
    class OldCafeError(val cause: Throwable?) : OcafeErrorCode(), HasDefaultMessage, ErrorLayoutTypeCompat {
        override fun getLayoutType(): ErrorLayoutType = ExceptionCode.getErrorLayoutType(cause)
    }

    object NetworkError : OcafeErrorCode(), ErrorLayoutTypeCompat, HasDefaultMessage {
        override fun getLayoutType() = ErrorLayoutType.BAD_NETWORK
    }

    // 로그인과 관련된 에러
    data object NotLogin : OcafeErrorCode()
    data object NotNamecheckedUser : OcafeErrorCode()

    // 욕설 등과 관련된 에러
    class CannotUseIllegalityFilming(val blackImages: List<BlackImageModel>) : OcafeErrorCode()
    /**
     * redirectUrl is the empty string when the fragment was not a RedirectError.
     */
    class BlackUser(private val redirectUrl: String) : OcafeErrorCode()

    // 동영상 관련 에러
    data object MovieInfoExtractNotComplete : OcafeErrorCode()

    // 테이블 관련 에러
    data object TableNotFound : OcafeErrorCode()
    data object ForbiddenTableName : OcafeErrorCode()
    data object ForbiddenTableDesc : OcafeErrorCode()
    data object TableNameAlreadyInUse : OcafeErrorCode()
    data object NoLoginUserAccessCertifiedTable : OcafeErrorCode()
    data object TemporaryRestrictedTableAccess : OcafeErrorCode(), HasDefaultMessage
    data object TemporaryRestrictedTableItemAccess : OcafeErrorCode()
    data object AdminDeletedTableAccess : OcafeErrorCode(), HasDefaultMessage
    data object AdminDeletedTableItemAccess : OcafeErrorCode()
    data object DeletedTableItemAccess : OcafeErrorCode()
    data object DailyTableCreationLimitReached : OcafeErrorCode(), HasDefaultMessage
    data object TotalTableCreationLimitReached : OcafeErrorCode(), HasDefaultMessage

    // 프로필 관련 에러
    class CannotActionByAdminDeletedProfile(val profile: OcafeProfileModel?) : OcafeErrorCode(), HasDefaultMessage
    data object PublicProfileNotFound : OcafeErrorCode()
    data object ProfileNicknameAlreadyExist : OcafeErrorCode()
    data object UserFavoriteTableCountLimit : OcafeErrorCode(), HasDefaultMessage
    data object UserNotJoinedCertifiedTable : OcafeErrorCode()
    data object UserBlockProfileCountLimit : OcafeErrorCode(), HasDefaultMessage

    // 게시글 관련 에러
    data object PostNotFound : OcafeErrorCode()
    data object TemporalRestrictedPostAccess : OcafeErrorCode()
    data object AdminDeletedPostAccess : OcafeErrorCode()
    data object PostExceededImageMaxCount : OcafeErrorCode(), HasDefaultMessage
    data object PostExceededVideoMaxCount : OcafeErrorCode(), HasDefaultMessage
    data object PostExceededFileMaxCount : OcafeErrorCode(), HasDefaultMessage
    data object PostExceededWriteRateLimit : OcafeErrorCode(), HasDefaultMessage
    data object PostWriteRequireTerm : OcafeErrorCode(), HasDefaultMessage

    // 댓글 관련 에러
    data object CommentNotFound : OcafeErrorCode()
    data object CommentExceededWriteRateLimit : OcafeErrorCode(), HasDefaultMessage
    data object CommentWriteRequireTerm : OcafeErrorCode(), HasDefaultMessage

    // 검색 관련 에러
    data object ForbiddenKeywordSearch : OcafeErrorCode(), HasDefaultMessage
    data object AdultKeywordSearch : OcafeErrorCode(), HasDefaultMessage

    companion object {
        /**
         * ThrowableError and NetworkFailure are checked before apiError is read, so only the other
         * fragment subtypes reach the code lookup.
         */
        fun from(error: CafeScreenFragment): OcafeErrorCode = when (error) {
            is CafeScreenFragment.ThrowableError -> OldCafeError(error.throwable)
            is CafeScreenFragment.NetworkFailure -> NetworkError
            else -> when (error.apiError.code) {
                // 로그인과 관련된 에러
                90003 -> NotLogin
                90006 -> NotNamecheckedUser

                // 욕설 등과 관련된 에러
                90002 -> CannotUseIllegalityFilming((error as? CafeScreenFragment.BlackImagesError)?.blackImages.orEmpty())
                90004 -> BlackUser((error as? CafeScreenFragment.RedirectError)?.redirectUrl.orEmpty())

                // 동영상 관련 에러
                90001 -> MovieInfoExtractNotComplete

                // 테이블 관련 에러
                10000 -> TableNotFound
                10006 -> ForbiddenTableName
                10007 -> ForbiddenTableDesc
                10008 -> TableNameAlreadyInUse
                10010 -> NoLoginUserAccessCertifiedTable
                // The branches are not in numeric order (10011, then 10017, then 10012). Since
                // every listed code is distinct, the order has no effect on the result.
                10011 -> TemporaryRestrictedTableAccess
                10017 -> TemporaryRestrictedTableItemAccess
                10012 -> AdminDeletedTableAccess
                10018 -> AdminDeletedTableItemAccess
                10019 -> DeletedTableItemAccess
                10013 -> DailyTableCreationLimitReached
                10014 -> TotalTableCreationLimitReached

                // 프로필 관련 에러
                20002 -> PublicProfileNotFound
                20006 -> UserNotJoinedCertifiedTable
                20007 -> UserFavoriteTableCountLimit
                20009 -> UserBlockProfileCountLimit
                20010 -> ProfileNicknameAlreadyExist
                // profile is null when the fragment is not a ProfileError, so the variant can
                // exist with no profile attached.
                20020 -> CannotActionByAdminDeletedProfile((error as? CafeScreenFragment.ProfileError)?.profile)

                // 게시글 관련 에러
                30000 -> PostNotFound
                30006 -> TemporalRestrictedPostAccess
                30007 -> AdminDeletedPostAccess
                // The image, video and file limits are 30020, 30021 and 30019, so their order here
                // does not follow the code values.
                30020 -> PostExceededImageMaxCount
                30021 -> PostExceededVideoMaxCount
                30019 -> PostExceededFileMaxCount
                30029 -> PostExceededWriteRateLimit
                30030 -> PostWriteRequireTerm

                // 댓글 관련 에러
                40000 -> CommentNotFound
                40016 -> CommentExceededWriteRateLimit
                40017 -> CommentWriteRequireTerm

                // 검색 관련 에러
                50000 -> ForbiddenKeywordSearch
                50001 -> AdultKeywordSearch

                // 가장 기본적인 에러
                else -> InternalError((error.apiError.code ?: -1).takeIf { it > 0 } ?: error.httpErrorCode)
            }
        }
    }
}
