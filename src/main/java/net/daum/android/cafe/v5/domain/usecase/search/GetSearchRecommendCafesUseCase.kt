/*
 * Fetches trend data from HomeApi, turns each result into a SearchMainModel, and wraps the stream
 * with toAsyncState for callers.
 */
package net.daum.android.cafe.v5.domain.usecase.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.SearchMainModel
import unnamed.HomeApi

class GetSearchRecommendCafesUseCase(
        private val repository: HomeApi,
) : BaseUseCase() {

    operator fun invoke(): Flow<CafeAsyncState<SearchMainModel>> {
        // Each value that getTrends emits is converted with toModel into one SearchMainModel; as
        // with any Flow, nothing runs until the returned flow is collected.
        return repository.getTrends().map {
            SearchMainModel(it.toModel())
        }.toAsyncState()
    }
}
