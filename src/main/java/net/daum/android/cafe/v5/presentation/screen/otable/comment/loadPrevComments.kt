/*
 * Adds the previous page of comments to the list held by commentsListFlow through its update call.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel

internal suspend fun OtableCommentsViewModel.loadPrevComments(page: OtablePostCommentsModel) {
    commentsListFlow.update { prependPrevComments(this, page) }
}
