/*
 * Wraps the repository request that clears all new-comment notices into a flow of async states, so
 * callers observe loading, success and failure.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.mynotice.NoticeCafeActionDeleteResult
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Removes every new-comment notice of the user in one request.
 */
class RemoveAllNoticeNewCommentUseCase(private val repository: NoticeCafeRepository) : BaseUseCase() {
    /**
     * Each call asks the repository for a new flow; nothing is cached between calls.
     */
    operator fun invoke(): Flow<CafeAsyncState<NoticeCafeActionDeleteResult>> =
        repository.removeAllNoticeNewComment().toAsyncState()
}
