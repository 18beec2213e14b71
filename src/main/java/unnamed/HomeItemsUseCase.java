package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.daum.android.cafe.v5.domain.base.BaseUseCase;
import net.daum.android.cafe.v5.domain.model.CafeAsyncState;
import net.daum.android.cafe.v5.domain.model.home.HomeItemModel;
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel;

public final class HomeItemsUseCase extends BaseUseCase {
    public static final int $stable = BaseUseCase.$stable;
    public final HomeDataSource repository;
    /** The pages asked for by the stream of the last invoke(); loadMore moves it on. */
    private MutableStateFlow<Integer> pages;
    private boolean canLoadMore;
    private final List<HomeItemModel> loadedItems = new ArrayList<>();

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

    /**
     * The home from its first page: each later page that loadMore asks for is added, and the stream
     * emits the whole list so far each time.
     */
    public final Flow<CafeAsyncState<HomeItemsModel>> invoke() {
        MutableStateFlow<Integer> requested = StateFlowKt.MutableStateFlow(1);
        this.pages = requested;
        this.canLoadMore = false;
        Flow<HomeItemsModel> homeItems = FlowKt.<Integer, HomeItemsModel>flatMapConcat(requested, (page, continuation) ->
                FlowKt.<HomeItemsModel, HomeItemsModel>map(this.repository.getHomeItems(page), (model, continuation2) -> {
                    if (page == 1) {
                        this.loadedItems.clear();
                    }
                    this.loadedItems.addAll(model.getItems());
                    this.canLoadMore = model.getCanPaginate();
                    return new HomeItemsModel(model.getCanPaginate(), new ArrayList<>(this.loadedItems));
                }));
        return toAsyncState(homeItems, true);
    }

    /** Asks the stream of the last invoke() for the next page, when the last page said there is one. */
    public final Unit loadMore() {
        MutableStateFlow<Integer> requested = this.pages;
        if (requested != null && this.canLoadMore) {
            this.canLoadMore = false;
            requested.setValue(requested.getValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
