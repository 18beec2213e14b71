/*
 * Marks a post and its comments as read for the given content. It passes the latest read comment
 * id straight to the read-status repository in one suspend call.
 */
package net.daum.android.cafe.v5.domain.usecase.readunread

import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import unnamed.ReadStatusDataSource

class UpdateReadPostAndCommentUseCase constructor(
    private val repository: ReadStatusDataSource
) : BaseUseCase() {
    suspend operator fun invoke(
        content: ReadUnreadCheckable,
        latestReadCommentId: String
    ) {
        repository.updatePostAndCommentRead(content, latestReadCommentId)
    }
}
