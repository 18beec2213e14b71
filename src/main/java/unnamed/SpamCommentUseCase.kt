/*
 * Passes cafe, article, comment and friend IDs to the repository's spamComment call and returns
 * its result wrapped by toAsyncState.
 */
package unnamed

import net.daum.android.cafe.v5.domain.base.BaseUseCase

class SpamCommentUseCase(
    val repository: CommentsRepository
) : BaseUseCase() {
    operator fun invoke(cafeId: String, articleId: String, commentId: String, friendId: String) =
        repository.spamComment(cafeId, articleId, commentId, friendId).toAsyncState()
}
