package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus

private val isParentCommentFunction = OtablePostComment::isParentComment

/**
 * Chooses delete when the comment is already recommended and add otherwise, so each call flips the
 * current state. The pre-call value is captured so the success handler knows which direction ran.
 */
private fun OtableCommentsViewModel.toggleRecommendComment(comment: OtablePostComment) = viewModelScope.launch {
    val didIAlreadyRecommend = comment.didIRecommend
    val flow = if (didIAlreadyRecommend) {
        deletePostCommentRecommendUseCase(tableId, postId, comment.commentId)
    } else {
        addPostCommentRecommendUseCase(tableId, postId, comment.commentId)
    }

    flow.onSuccess { toggleRecommendCommentSuccess(didIAlreadyRecommend, comment) }.collectWithState()
}

private fun OtableCommentsViewModel.replaceCommentAt(
    list: OtableCommentsViewModel.CommentListWithMeta, curIdx: Int, targetComment: OtablePostComment
) {
    list.apply {
        // Removing and then inserting at the same index keeps every other comment in its position.
        removeAt(curIdx)
        add(curIdx, targetComment)

        // 스크롤 위치 고정을 위한 값
        list.scrollToCommentIdAfterLoaded = targetComment.commentIdAsLong()
    }
}

private fun OtableCommentsViewModel.replaceAllComments(
    list: OtableCommentsViewModel.CommentListWithMeta, convList: List<OtablePostComment>
) {
    list.clear()
    list.addAll(convList)
}

private fun OtableCommentsViewModel.updateCommentWithProfileSuspendStatus(
    profileId: String, status: WriterSuspendStatus
) = viewModelScope.launch {
    // The new list is built from the current value before update runs. It replaces only the writer
    // status of comments whose writer profileId matches; every other comment is kept as is.
    val convList = commentsListFlow.value.map { comment ->
        if (comment.writer.profileId == profileId) {
            comment.copy(writer = comment.writer.copy(status = status))
        } else comment
    }
    update(commentsListFlow) { replaceAllComments(it, convList) }
}
