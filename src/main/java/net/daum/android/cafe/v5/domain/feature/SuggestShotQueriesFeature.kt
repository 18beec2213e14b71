/*
 * Turns typed shot queries into suggestion lists: setQuery pushes text into a shared flow, and
 * collect waits for typing to pause, skips empty text, fetches suggestions and passes each
 * query-and-results pair to the caller's action, cancelling a still-running action when newer
 * results arrive.
 */
package net.daum.android.cafe.v5.domain.feature

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.domain.usecase.shot.GetSuggestShotQueriesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow

class SuggestShotQueriesFeature(
    private val getSuggestShotQueriesUseCase: GetSuggestShotQueriesUseCase
) : CafeFlow {

    companion object {
        /**
         * Debounce window in milliseconds: typing "abc" within 300 ms triggers one fetch, for
         * "abc" only.
         */
        const val API_INTERVAL = 300L
    }

    private val queryFlow = CafeFlow.stateFlow("")

    @OptIn(FlowPreview::class)
    suspend fun collect(action: suspend (suggestions: ShotQuerySuggestions) -> Unit) {
        queryFlow
            .debounce(API_INTERVAL)
            .filter { it.isNotEmpty() }
            .transform { query ->
                emit(
                    ShotQuerySuggestions(
                        query,
                        getSuggestShotQueriesUseCase(query).first {
                            // Loading states are skipped, and an Error becomes an empty list, so
                            // the action still runs for that query.
                            it is CafeAsyncState.Success || it is CafeAsyncState.Error
                        }.run { if (isSuccess) (this as CafeAsyncState.Success<List<String>>).data else emptyList() }
                    )
                )
            }.collectLatest(action)
    }

    suspend fun setQuery(query: String) {
        queryFlow.emit(query)
    }
}
