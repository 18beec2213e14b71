/*
 * Decides which server errors the post screen handles itself by matching a CafeStateError's code
 * against three known post error codes; the onError callback is handed to the base ErrorHandler.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post.error

import net.daum.android.cafe.v5.domain.model.error.OcafeErrorCodeModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandler
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class OtablePostErrorHandler(onError: (OtablePostErrorHandler.ErrorType) -> Unit) : ErrorHandler<OtablePostErrorHandler.ErrorType>(onError) {

    override fun findAcceptErrorType(error: CafeStateError): ErrorType? {
        // A code matching no entry gives null, so only missing, temporarily restricted or
        // admin-deleted post errors are accepted here.
        return ErrorType.values().find { it.errorCode.code == error.code }
    }

    enum class ErrorType(override val errorCode: OcafeErrorCodeModel) : ErrorHandler.ErrorTypeSpec {
        PostNotFound(OcafeErrorCodeModel.POST_NOT_FOUND),
        TempRestrictedPostAccess(OcafeErrorCodeModel.TEMPORAL_RESTRICTED_POST_ACCESS),
        AdminDeletedPostAccess(OcafeErrorCodeModel.ADMIN_DELETED_POST_ACCESS)
    }
}
