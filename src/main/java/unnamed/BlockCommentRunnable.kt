/*
 * Applies a block or unblock of one comment when run. Mode 0 submits an unblock through the
 * fragment's activity view model and logs the unblock button click. Any other mode submits a block
 * and logs the block button click.
 */
package unnamed

import net.daum.android.cafe.activity.comment.CommentsFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.model.Comment

/**
 * mode
 * 0 : unblock comment
 * otherwise : block comment
 */
class BlockCommentRunnable(private val fragment: CommentsFragment, private val comment: Comment, private val mode: Int): Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                fragment.activityViewModel.submitUnblock(comment)
                fragment.clickCode(Layer.unblock_btn)
            }
            else -> {
                fragment.activityViewModel.submitBlock(comment)
                fragment.clickCode(Layer.block_btn)
            }
        }
    }
}
