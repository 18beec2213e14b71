package event

import net.daum.android.cafe.v5.presentation.screen.otable.post.CommentInputStatus

/**
 * A change to an open-cafe post that the screen making it tells the other screens listing the same
 * post (through PostUpdateEventBus), keyed by table and post id.
 */
sealed class PostUpdateEvent {
    abstract val tableId: Long
    abstract val postId: String

    /** The post's comment count is now [commentCount]. */
    data class CommentCountEvent(
        override val tableId: Long,
        override val postId: String,
        val commentCount: Int,
    ) : PostUpdateEvent()

    /** The user's recommend of the post and its recommend count. */
    data class RecommendState(
        override val tableId: Long,
        override val postId: String,
        val didIRecommend: Boolean,
        val recommendCount: Int,
    ) : PostUpdateEvent()

    /** The post's comment input was opened or closed. */
    data class CommentInputChangedEvent(
        override val tableId: Long,
        override val postId: String,
        val commentInputStatus: CommentInputStatus,
    ) : PostUpdateEvent()
}
