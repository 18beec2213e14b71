/*
 * Fetches suggested shot search queries for the typed text and returns them as a CafeAsyncState
 * flow.
 */
package net.daum.android.cafe.v5.domain.usecase.shot

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import repositories.OcafeSearchShotRepository

class GetSuggestShotQueriesUseCase(val repository: OcafeSearchShotRepository): BaseUseCase() {
    /**
     * A null query is sent as an empty string.
     */
    suspend operator fun invoke(query: String?): Flow<CafeAsyncState<List<String>>> =
        repository.getShotSuggestResult(query.orEmpty()).toAsyncState()
}
