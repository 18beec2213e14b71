/*
 * Suspends until the repository's selectAd flow emits, returns that first SelectAd and stops
 * collecting; if the flow completes without emitting, first throws NoSuchElementException.
 */
package unnamed;

import net.daum.android.cafe.model.popular.SelectAd;
import net.daum.android.cafe.v5.domain.base.BaseUseCase;

public final class SelectAdUseCase extends BaseUseCase {
    public static final int $stable = BaseUseCase.$stable;
    public final AdRepository repository;

    public SelectAdUseCase(AdRepository adRepository) {
        this.repository = adRepository;
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super SelectAd> continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(this.repository.selectAd(), continuation);
    }
}
