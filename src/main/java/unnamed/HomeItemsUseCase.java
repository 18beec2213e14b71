package unnamed;

import net.daum.android.cafe.v5.domain.base.BaseUseCase;
import net.daum.android.cafe.v5.domain.model.CafeAsyncState;
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel;

public final class HomeItemsUseCase extends BaseUseCase {
    public static final int $stable = BaseUseCase.$stable;
    public final HomeRepository repository;

    public HomeItemsUseCase(HomeRepository repository) {
        repository.getClass();
        this.repository = repository;
    }

    public final HomeRepository getRepository() {
        return this.repository;
    }

    public final Flow<CafeAsyncState<HomeItemsModel>> invoke(int limit) {
        return toAsyncState(this.repository.getHomeItems(limit), true);
    }
}
