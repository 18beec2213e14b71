/*
 * Asks the repository for the previous comments of an article, starting from a given comment id,
 * and converts the result into async states. The four string ids are passed through unchanged.
 */
package unnamed

import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

class PreviousCommentsUseCase(val repository: CommentsRepository) : BaseUseCase() {
    operator fun invoke(
        cafeId: String,
        menuId: String,
        articleId: String,
        commentId: String
    ) = repository.getPreviousComments(cafeId, menuId, articleId, commentId).toAsyncState()
}
