/*
 * Looks up the boards that can be searched for a query as a flow of async states; singleOrError
 * narrows the source to one value or an error before compat.invoke and toAsyncState convert it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.search.SearchableBoards
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

class GetSearchableBoardsUseCase(
    private val compat: CafeApiCoroutineConverter,
    private val boardRepository: SearchApi,
) : BaseUseCase() {
    operator fun invoke(query: String): Flow<CafeAsyncState<SearchableBoards>> {
        return compat.invoke {
            boardRepository.getSearchableBoards(query).singleOrError()
        }.toAsyncState()
    }
}
