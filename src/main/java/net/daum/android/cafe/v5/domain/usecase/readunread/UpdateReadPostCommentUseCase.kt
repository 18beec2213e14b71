/*
 * Updates only the comment read position for the given content. Unlike the post-and-comment use
 * case, it calls updateCommentRead instead of updatePostAndCommentRead.
 */
package net.daum.android.cafe.v5.domain.usecase.readunread

import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import unnamed.ReadStatusDataSource

class UpdateReadPostCommentUseCase constructor(
    private val repository: ReadStatusDataSource
) : BaseUseCase() {
    suspend operator fun invoke(
        content: ReadUnreadCheckable,
        latestReadCommentId: String
    ) {
        repository.updateCommentRead(content, latestReadCommentId)
    }
}
