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
        // The fetcher receives this use case and case id 1. The converted flow is then wrapped as
        // an async state.
        val fetcher = PopularPagesFetcher(this, 1)
        return converter.invoke(fetcher).toAsyncState()
    }
}
