package net.daum.android.cafe.v5.presentation.screen.otable.comment

import android.view.View
import net.daum.android.cafe.CommentStatusListener
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.widget.commentwriter.view.CommentAttachLayout

/** The table comment writer's buttons, carried out by its delegator. */
class CommentWriterEventListener(
    private val delegator: OtableCommentWriterViewDelegator,
) : CommentWriterListener {
    /** The state line shows the comment replied to or edited; a page with a list scrolls to it. */
    override fun onUserMentionButtonClick() {
        (delegator.listener as? CommentStatusListener)?.onClickCommentStatusBar(delegator.commentWriter.buildRequest())
    }

    /** Picks as many photos as the writer still has room for. */
    override fun onAddImageButtonClick() {
        val remaining = OtableCommentWriterViewDelegator.MAX_IMAGE_ATTACH_COUNT - delegator.commentWriter.getAttachImageCount()
        if (remaining > 0) {
            delegator.pickPhotoProcessor.startPickPhoto(pickCount = remaining, needResize = false)
        }
    }

    /** An edit goes to modify with the edited comment's id; anything else is a new comment or reply. */
    override fun onSubmit(originComment: OtablePostComment?) {
        val request = delegator.commentWriter.buildRequest()
        delegator.commentWriter.setSubmitProgress(true)
        if (originComment != null) {
            delegator.viewModel.modify(originComment.commentId, request)
        } else {
            delegator.viewModel.create(request)
        }
    }

    /** The attachment's remove button drops it; its image has no action of its own. */
    override fun onAttachImageClick(view: View, attachLayout: CommentAttachLayout) {
        if (view.id == R.id.comment_writer_attach_remove) {
            attachLayout.clear()
            delegator.commentWriter.updateSubmitEnabled()
            delegator.commentWriter.updateStateText()
        }
    }
}
