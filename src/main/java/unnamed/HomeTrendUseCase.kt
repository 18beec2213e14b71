package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel

/**
 * The home's trend keywords of now; dayAndHour is the day and hour the caller asks them for (the
 * server answers with the current ones).
 */
class HomeTrendUseCase(
    val repository: HomeDataSource,
) : BaseUseCase() {
    operator fun invoke(dayAndHour: DayAndHour): Flow<CafeAsyncState<HomeTrendKeywordItemModel>> =
        repository.getTrends().toAsyncState()
}
