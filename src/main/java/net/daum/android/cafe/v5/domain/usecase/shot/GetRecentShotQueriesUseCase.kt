package net.daum.android.cafe.v5.domain.usecase.shot

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel
import repositories.OcafeSearchShotRepository

/**
 * The shot queries searched on this device, newest first; the flow follows every change of the
 * stored list (a search adds one, a delete removes one).
 */
class GetRecentShotQueriesUseCase(val repository: OcafeSearchShotRepository) : BaseUseCase() {
    operator fun invoke(limit: Int = MAX_RECENT_QUERY_COUNT): Flow<List<RecentShotQueryModel>> =
        repository.getRecentShotQueries(limit)

    companion object {
        const val MAX_RECENT_QUERY_COUNT = 10
    }
}
