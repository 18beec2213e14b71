package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel

/**
 * The home's hot places of all cafes (no cafe filter); lastHourMin is when the shown ones were made,
 * null before any were shown.
 */
class HomeHotPlacesUseCase(
    val repository: HomeDataSource,
) : BaseUseCase() {
    operator fun invoke(lastHourMin: HourMin?): Flow<CafeAsyncState<HomeHotPlaceItemModel>> =
        repository.getHotPlaces(emptyList()).toAsyncState()
}
