/*
 * Use case that asks the repository for the comments following a given comment id in a club, menu
 * and article, and converts that flow with toAsyncState into CafeAsyncState values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class GetNextCommentsUseCase(
    val repository: CommentsRepository,
) : BaseUseCase() {
    operator fun invoke(
        clubId: String,
        menuId: String,
        articleId: String,
        commentId: String,
    ): Flow<CafeAsyncState<Comments>> {
        return repository.getNextComments(clubId, menuId, articleId, commentId).toAsyncState()
    }
}
