/*
 * Maps a numeric error code from a search result request to one of the error types this screen
 * handles. A code that matches no listed type falls back to Unknown.
 */
package net.daum.android.cafe.activity.search.result.error

import net.daum.android.cafe.v5.domain.model.error.CafeErrorCodeModel
import unnamed.AcceptErrorResolver
import unnamed.CafeErrorCodeHolder

class SearchResultErrorAcceptor : AcceptErrorResolver<SearchResultErrorAcceptor.ErrorType>() {

    override fun findAcceptErrorType(code: Int): ErrorType {
        // Checks the constants in declaration order and returns the first whose model code equals
        // the given code.
        return ErrorType.values().find { it.errorCode.code == code } ?: ErrorType.Unknown
    }

    enum class ErrorType(override val errorCode: CafeErrorCodeModel) : CafeErrorCodeHolder {
        SearchForbidden(CafeErrorCodeModel.MSEARCH_FORBIDDEN),
        SearchRealNameFail(CafeErrorCodeModel.MSEARCH_REALNAMEFAIL),
        SearchForbiddenAdult(CafeErrorCodeModel.MSEARCH_FORBIDDEN_ADULT),

        NetworkError(CafeErrorCodeModel.NETWORK_ERROR),
        Unknown(CafeErrorCodeModel.UNKNOWN)
    }
}
