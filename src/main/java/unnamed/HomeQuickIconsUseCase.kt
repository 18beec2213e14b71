package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel

/**
 * The home's quick icons, asked again past the cache (the home refreshes them after a visit).
 */
class HomeQuickIconsUseCase(
    val repository: HomeDataSource,
) : BaseUseCase() {
    operator fun invoke(): Flow<CafeAsyncState<HomeQuickIconsItemModel>> =
        repository.getHomeQuickIcons(true).toAsyncState()
}
