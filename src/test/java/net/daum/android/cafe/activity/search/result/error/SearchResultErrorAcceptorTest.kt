/*
 * Checks that SearchResultErrorAcceptor.findAcceptErrorType turns numeric error codes into
 * ErrorType values, with Unknown for a code it does not list.
 */
package net.daum.android.cafe.activity.search.result.error

import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchResultErrorAcceptorTest {

    private val acceptor = SearchResultErrorAcceptor()

    @Test
    fun aSearchErrorCodeFindsItsTypeAndAnyOtherCodeIsUnknown() {
        assertEquals(ErrorType.SearchForbidden, acceptor.findAcceptErrorType(60086))
        assertEquals(ErrorType.SearchForbiddenAdult, acceptor.findAcceptErrorType(60088))
        assertEquals(ErrorType.NetworkError, acceptor.findAcceptErrorType(-11))
        // An unlisted code returns Unknown rather than null or an exception.
        assertEquals(ErrorType.Unknown, acceptor.findAcceptErrorType(12345))
    }
}
