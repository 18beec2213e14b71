/*
 * Accepts a CafeStateError for the latest-posts screen only when its code matches an ErrorType
 * entry, with the match going to the base ErrorHandler along with the onError callback.
 */
package net.daum.android.cafe.v5.presentation.screen.error.table

import net.daum.android.cafe.v5.domain.model.error.OcafeErrorCodeModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandler
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class OcafeLatestPostsErrorHandler(
    onError: (ErrorType) -> Unit
) :
    ErrorHandler<OcafeLatestPostsErrorHandler.ErrorType>(onError) {
    override fun findAcceptErrorType(error: CafeStateError): ErrorType? =
        ErrorType.values().firstOrNull { it.errorCode.code == error.code }

    enum class ErrorType(override val errorCode: OcafeErrorCodeModel) : ErrorTypeSpec {
        /**
         * This is the only entry, so only the TABLE_NOT_FOUND code is accepted; any other code
         * yields null.
         */
        SomeErrorCodeForTest(OcafeErrorCodeModel.TABLE_NOT_FOUND),
    }
}
