/*
 * Deletes a cafe comment by passing the caller's ids to the repository and exposing its result as
 * a flow of CafeAsyncState.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.CommentsRepository

/**
 * Thin use case delegating comment deletion to CommentsRepository.
 */
class DeleteCafeCommentUseCase(
    val repository: CommentsRepository,
) : BaseUseCase() {
    /**
     * Callers run the use case like a function; the state carries Unit, so it signals only
     * progress or outcome.
     */
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String,
        commentId: String,
    ): Flow<CafeAsyncState<Unit>> {
        // grpid, fldid and dataid map to cafeId, boardId and articleId here.
        return repository.deleteComment(
            cafeId = grpid,
            boardId = fldid,
            articleId = dataid,
            commentId = commentId,
        )
            .toAsyncState()
    }
}
