/*
 * Checks SearchErrorMapper.toSearchResultCode, which turns a v5 CafeStateError into the result
 * screen's ErrorType. Each API code listed in the first test maps to its own type, any other API
 * code gives Unknown, and an error that is not an API error gives null.
 */
package net.daum.android.cafe.activity.search.result.error

import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor.ErrorType
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The search result screen's error kind, from a v5 state error. */
class SearchErrorMapperTest {

    @Test
    fun searchApiCodesMapToTheirResultAndAnyOtherCodeIsUnknown() {
        assertEquals(ErrorType.SearchForbidden, SearchErrorMapper.toSearchResultCode(CafeStateError.Api(CafeApiErrorCode.ForbiddenKeywordSearch)))
        assertEquals(ErrorType.SearchForbiddenAdult, SearchErrorMapper.toSearchResultCode(CafeStateError.Api(CafeApiErrorCode.AdultKeywordSearch)))
        assertEquals(ErrorType.SearchRealNameFail, SearchErrorMapper.toSearchResultCode(CafeStateError.Api(CafeApiErrorCode.NotNamecheckedUser)))
        assertEquals(ErrorType.NetworkError, SearchErrorMapper.toSearchResultCode(CafeStateError.Api(CafeApiErrorCode.NetworkError)))
        // CommentNotFound stands for any code without its own entry; Unknown is expected, not
        // null.
        assertEquals(ErrorType.Unknown, SearchErrorMapper.toSearchResultCode(CafeStateError.Api(CafeApiErrorCode.CommentNotFound)))
    }

    @Test
    fun aNonApiErrorMapsToNothing() {
        // A non-API error gets no type at all, so a caller has to tell this null apart from
        // Unknown.
        assertNull(SearchErrorMapper.toSearchResultCode(CafeStateError.Normal()))
    }
}
