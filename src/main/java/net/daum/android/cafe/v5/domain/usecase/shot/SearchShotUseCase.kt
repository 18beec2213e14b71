/*
 * Runs a shot search and reshapes the posts in each result before returning it as a CafeAsyncState
 * flow.
 */
package net.daum.android.cafe.v5.domain.usecase.shot

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchResultModel
import net.daum.android.cafe.v5.domain.model.ShotSearchRequestModel
import repositories.OcafeSearchShotRepository

class SearchShotUseCase(private val repository: OcafeSearchShotRepository): BaseUseCase() {
    operator fun invoke(request: ShotSearchRequestModel): Flow<CafeAsyncState<OcafeShotSearchResultModel>> {
        // Keeps at most three shots per post, with the shot matching the query first.
        return repository.getShotSearchResult(request).toAsyncState {
            // sortedBy on a Boolean puts false first and otherwise keeps the original order, so
            // shots [a, b, q, c] with query q become [q, a, b]. The copies leave all other fields
            // unchanged.
            it.copy(list = it.list.map { ocafeShotSearchPostModel ->
                ocafeShotSearchPostModel.copy(shots = ocafeShotSearchPostModel.shots.sortedBy { shotHashTag ->
                    shotHashTag != request.query
                }.take(3))
            })
        }
    }
}
