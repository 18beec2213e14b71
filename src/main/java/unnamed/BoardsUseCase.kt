package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.Boards
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

/**
 * The boards of the cafe grpCode (for the in-cafe search's board choice), as async states.
 */
class BoardsUseCase(
    private val compat: CafeApiCoroutineConverter,
    private val boardRepository: SearchApi,
) : BaseUseCase() {
    operator fun invoke(grpCode: String): Flow<CafeAsyncState<Boards>> {
        return compat.invoke {
            boardRepository.getBoards(grpCode).singleOrError()
        }.toAsyncState()
    }
}
