/*
 * Turns each comment-row action into a call on the comments fragment: its own view model, the
 * activity's shared OtableViewModel, its comment writer, or a new dialog or activity. It keeps no
 * state and reads the fragment's members at each call.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import android.view.View
import com.kakao.emoticon.model.EmoticonViewParam
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileActivity
import net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter.OtableCommentAction
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtableCommentMoreMenuDialog
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtableCommentMoreMenuInfo
import unnamed.EmoticonDialogs

/** What the rows of a post's comment list ask, carried out on the comments page. */
class CommentActionListener(
    private val fragment: OtableCommentsFragment,
) : OtableCommentAction {
    override fun foldKeyboard() {
        fragment.writerViewDelegator.commentWriter.fold()
    }

    override fun onClickProfile(comment: OtablePostComment) {
        fragment.startActivity(OcafeProfileActivity.newIntent(fragment.requireContext(), comment.writer.profileId, fragment.requireTableId()))
    }

    override fun onClickRecommend(comment: OtablePostComment) {
        fragment.viewModel.toggleRecommendComment(comment)
    }

    override fun onClickReply(comment: OtablePostComment) {
        // Two checks run in order. First the viewer must have a public profile, with a login or
        // profile prompt if not. Then the post's comment input must not be closed. Only then does
        // the reply writer open for this comment.
        fragment.activityViewModel.canWriteCommentAndDoNext {
            fragment.viewModel.checkCommentInputClosedAndAlert { fragment.writerViewDelegator.showCommentReplyView(comment) }
        }
    }

    override fun onClickMore(anchor: View, comment: OtablePostComment) {
        // The menu's options depend on whether the viewer created the table, the writer's suspend
        // status and whether the viewer wrote the comment. requireOtableHome throws if the table
        // home is not loaded yet.
        OtableCommentMoreMenuDialog.newInstance(
            OtableCommentMoreMenuInfo(
                fragment.activityViewModel.requireOtableHome().isCreator(),
                comment.writer.suspendStatus,
                comment.didIWrite,
            ),
            comment,
            OtableCommentsMenuListener(fragment),
        ).show(fragment.childFragmentManager, OtableCommentMoreMenuDialog.TAG)
    }

    override fun onLongClickEmoticon(param: EmoticonViewParam) {
        EmoticonDialogs.showEmoticonInfoDialog(fragment.requireActivity(), param)
    }

    override fun onClickUnblock(profileId: String) {
        fragment.viewModel.requestUnblockProfile(profileId)
    }
}
