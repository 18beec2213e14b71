/*
 * Recognises table errors for the drawer by their codes. A CafeStateError is accepted only when
 * its code equals the code of one of the six listed OcafeErrorCodeModel values, and the matching
 * ErrorType is what the base ErrorHandler works with, alongside the onError callback.
 */
package net.daum.android.cafe.v5.presentation.screen.error.table

import net.daum.android.cafe.v5.domain.model.error.OcafeErrorCodeModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandler
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class OcafeDrawerErrorHandler(onError: (ErrorType) -> Unit) :
    ErrorHandler<OcafeDrawerErrorHandler.ErrorType>(onError) {
    /**
     * Scans entries in declaration order and returns the first whose code matches, or null when
     * none does; if two entries shared a code, the earlier one would win.
     */
    override fun findAcceptErrorType(error: CafeStateError): ErrorType? =
        ErrorType.values().firstOrNull { it.errorCode.code == error.code }

    enum class ErrorType(override val errorCode: OcafeErrorCodeModel) : ErrorTypeSpec {
        ErrorCodeTableNotFounded(OcafeErrorCodeModel.TABLE_NOT_FOUND),
        ErrorCodeTempRestrictedTable(OcafeErrorCodeModel.TEMPORARY_RESTRICTED_TABLE_ACCESS),
        ErrorCodeAdminDeletedTable(OcafeErrorCodeModel.ADMIN_DELETED_TABLE_ACCESS),

        ErrorCodeTempRestrictedTableInfo(OcafeErrorCodeModel.TEMPORARY_RESTRICTED_TABLE_ITEM_ACCESS),
        ErrorCodeAdminDeletedTableInfo(OcafeErrorCodeModel.ADMIN_DELETED_TABLE_ITEM_ACCESS),
        ErrorCodeDeletedTableInfo(OcafeErrorCodeModel.DELETED_TABLE_ITEM_ACCESS)
    }
}
