/*
 * Keeps a screen state with recent shot queries and query suggestions, filling both from two
 * streams that are collected when the view model is created. Deletions and typed queries are
 * passed on to the use case and feature without reading any result.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query

import kotlinx.coroutines.flow.collectLatest
import net.daum.android.cafe.v5.domain.feature.SuggestShotQueriesFeature
import net.daum.android.cafe.v5.domain.usecase.shot.DeleteRecentShotQueryUseCase
import net.daum.android.cafe.v5.domain.usecase.shot.GetRecentShotQueriesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent

class OcafeSearchShotQueryViewModel(
    private val getRecentShotQueriesUseCase: GetRecentShotQueriesUseCase,
    private val suggestShotQueriesFeature: SuggestShotQueriesFeature,
    private val deleteRecentShotQueryUseCase: DeleteRecentShotQueryUseCase,
) : CafeStateStoreViewModel<OcafeSearchShotQueryState, UiEvent>(OcafeSearchShotQueryState()) {

    init {
        // collectLatest drops an unfinished state update when a newer list of recent queries
        // arrives.
        launch {
            getRecentShotQueriesUseCase().collectLatest { queries ->
                setState { copy(recentShotQueries = queries) }
            }
        }
        launch {
            suggestShotQueriesFeature.collect { suggestions ->
                setState { copy(suggestShotQueries = suggestions) }
            }
        }
    }

    fun deleteRecentShotQuery(query: String) = launch {
        deleteRecentShotQueryUseCase(query)
    }

    /**
     * No suggestions are set here; they reach the state only through the collector started in
     * init.
     */
    fun setSuggestShotQuery(query: String) = launch {
        suggestShotQueriesFeature.setQuery(query)
    }
}
