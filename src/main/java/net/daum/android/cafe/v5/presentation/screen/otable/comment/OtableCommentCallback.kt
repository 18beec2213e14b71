package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import net.daum.android.cafe.v5.presentation.screen.otable.OtableHost

/**
 * What the comment writer tells its page (OtableCommentWriterViewDelegator): it hides and shows
 * the page's tab bar as it opens and closes, and passes on a comment once it is written, edited or
 * deleted (OtableWriteCommentViewModel's events).
 */
interface OtableCommentCallback : OtableHost {
    fun onCreatedComment(data: CreatedCommentWithRequest)

    fun onUpdatedComment(comment: OtablePostComment, isBest: Boolean)

    fun onDeletedComment(commentId: OtableRequestCommentId)
}
