/*
 * Models the post search screen as loading, as a success carrying the result with its ad outcome,
 * or as an error carrying the kind of failure.
 */
package net.daum.android.cafe.activity.search.result.post

import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.view.advertisement.AdvertisementResult

sealed class PostSearchState {
    /** A first page is being searched. */
    object Loading : PostSearchState()

    data class Success(
        val searchResult: SearchPostResult, val adState: AdvertisementResult
    ) : PostSearchState()

    data class Error(val errorType: SearchResultErrorAcceptor.ErrorType) : PostSearchState()
}
