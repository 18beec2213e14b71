/*
 * Comment menu click handler: passes the comment writer's profileId to the listener's
 * onClickBlock, then dismisses the menu.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * 댓글 차단 [OtableCommentBottomSheetMenu]
 *
 */
class BlockCommentAction(private val menu: OtableCommentBottomSheetMenu) : () -> Unit {
    override fun invoke() {
        menu.listener.onClickBlock(menu.comment.writer.profileId)
        menu.dismiss()
    }
}
