/*
 * Maps search errors to the ErrorType the search result screen uses. The CafeStateError overload
 * keeps only Api errors that carry an error code and returns null for anything else. It then hands
 * the code to the CafeApiErrorCode overload, which compares it with four singleton codes and
 * returns Unknown for any other code.
 */
package net.daum.android.cafe.activity.search.result.error;

import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode;
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchErrorMapper {

    public static final SearchResultErrorAcceptor.ErrorType toSearchResultCode(final CafeStateError error) {
        final CafeStateError.Api apiError = error instanceof CafeStateError.Api ? (CafeStateError.Api) error : null;
        if (apiError == null) {
            return null;
        }

        final CafeApiErrorCode errorCode = apiError.getErrorCode();
        if (errorCode == null) {
            return null;
        }

        return toSearchResultCode(errorCode);
    }

    /**
     * Codes are compared for equality with each INSTANCE, so for example AdultKeywordSearch gives
     * SearchForbiddenAdult; a null argument matches none of them and yields Unknown.
     */
    public static final SearchResultErrorAcceptor.ErrorType toSearchResultCode(final CafeApiErrorCode errorCode) {
        if (Intrinsics.areEqual(errorCode, CafeApiErrorCode.ForbiddenKeywordSearch.INSTANCE)) {
            return SearchResultErrorAcceptor.ErrorType.SearchForbidden;
        }
        if (Intrinsics.areEqual(errorCode, CafeApiErrorCode.NotNamecheckedUser.INSTANCE)) {
            return SearchResultErrorAcceptor.ErrorType.SearchRealNameFail;
        }
        if (Intrinsics.areEqual(errorCode, CafeApiErrorCode.AdultKeywordSearch.INSTANCE)) {
            return SearchResultErrorAcceptor.ErrorType.SearchForbiddenAdult;
        }
        if (Intrinsics.areEqual(errorCode, CafeApiErrorCode.NetworkError.INSTANCE)) {
            return SearchResultErrorAcceptor.ErrorType.NetworkError;
        }
        return SearchResultErrorAcceptor.ErrorType.Unknown;
    }
}
