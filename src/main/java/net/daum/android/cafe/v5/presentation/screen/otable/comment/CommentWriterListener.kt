package net.daum.android.cafe.v5.presentation.screen.otable.comment

import android.view.View
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.widget.commentwriter.view.CommentAttachLayout

/** What the table comment writer's buttons ask of its delegator (CommentWriterEventListener). */
interface CommentWriterListener {
    /** The state line ("@nickname" or "editing") was tapped. */
    fun onUserMentionButtonClick()

    fun onAddImageButtonClick()

    /** Submit; [originComment] is the comment being edited, null for a new comment or reply. */
    fun onSubmit(originComment: OtablePostComment?)

    /** A child of the attachment strip ([view]: its image or its remove button) was tapped. */
    fun onAttachImageClick(view: View, attachLayout: CommentAttachLayout)
}
