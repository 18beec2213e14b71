package net.daum.android.cafe.v5.domain.usecase.cafecomment

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.repository.CommentRepository

/**
 * Thin use case delegating comment deletion to CommentRepository.
 */
class DeleteCafeCommentUseCase(
    val repository: CommentRepository,
) : BaseUseCase() {
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String,
        commentId: String,
    ): Flow<CafeAsyncState<Unit>> {
        // The four ids pass through unchanged and unchecked; toAsyncState wraps the repository
        // flow so callers observe deletion progress and failure as CafeAsyncState values.
        return repository.deleteComment(
            grpid = grpid,
            fldid = fldid,
            dataid = dataid,
            commentId = commentId,
        )
            .toAsyncState()
    }
}
