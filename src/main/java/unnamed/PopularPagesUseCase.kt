package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.popular.PopularPages
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

class PopularPagesUseCase(
    val converter: CafeApiCoroutineConverter,
    val popularRepository: PopularRepository,
) : BaseUseCase() {

    operator fun invoke(): Flow<CafeAsyncState<PopularPages>> {
        // The converter subscribes to the request when the flow is collected; the result is then
        // wrapped as an async state.
        return converter.invoke { popularRepository.loadArticlesList() }.toAsyncState()
    }
}
