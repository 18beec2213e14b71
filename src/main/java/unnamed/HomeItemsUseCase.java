package unnamed;

import kotlinx.coroutines.flow.Flow;

import net.daum.android.cafe.v5.domain.base.BaseUseCase;
import net.daum.android.cafe.v5.domain.model.CafeAsyncState;
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel;

public final class HomeItemsUseCase extends BaseUseCase {
    public static final int $stable = BaseUseCase.$stable;
    public final HomeDataSource repository;

    public HomeItemsUseCase(HomeDataSource repository) {
        repository.getClass();
        this.repository = repository;
    }

    public final HomeDataSource getRepository() {
        return this.repository;
    }

    public final Flow<CafeAsyncState<HomeItemsModel>> invoke(int limit) {
        return toAsyncState(this.repository.getHomeItems(limit), true);
    }
}
