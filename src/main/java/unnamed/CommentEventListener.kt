package unnamed

import net.daum.android.cafe.model.Comment

/**
 * The image viewer's comment panel (ImageCommentView) reports to the viewer through this: the panel
 * expanding or collapsing, and the landing to the comment, which the viewer does itself when the
 * images were opened from a comment.
 */
interface CommentEventListener {
    /** True when the viewer was opened from a comment. */
    val isFromComment: Boolean

    /** Whether the panel offers its landing area (the tap that opens the comment). */
    fun isCurated(): Boolean

    /** Opens the comment in its article. */
    fun landCommentToCommentView(comment: Comment)

    fun onClickLanding()

    fun onExpand()

    fun onCollapse()
}
