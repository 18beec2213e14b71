/*
 * Asks the repository for the memo comments of one cafe, article and comment, and wraps that flow
 * so callers receive CafeAsyncState values through toAsyncState.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class MemoCommentsUseCase(
    val repository: CommentsRepository,
) : BaseUseCase() {
    operator fun invoke(cafeId: String, articleId: String, commentId: String): Flow<CafeAsyncState<Comments>> {
        return repository.getMemoComments(cafeId, articleId, commentId).toAsyncState()
    }
}
