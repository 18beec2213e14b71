/*
 * Wraps a Comment as a sealed list item that exposes its sequence number, its reply flag and its
 * first and last flags.
 */
package unnamed

import net.daum.android.cafe.model.Comment

sealed class CommentListItem {

    data class CommentItem(
        val comment: Comment,
        override val isFirst: Boolean,
        override val isLast: Boolean
    ) : CommentListItem(), CommentListElement {
        override val id: Int
            get() = comment.seq

        /**
         * A reply reports parseq and a top-level comment reports its own seq, so a parent and its
         * replies share this value.
         */
        override val relatedParentCommentId: Int
            get() = comment.run { if (isReply) parseq else seq }

        override val isReply: Boolean
            get() = comment.isReply

        companion object {
            fun from(
                comment: Comment,
                isFirst: Boolean,
                isLast: Boolean
            ): CommentItem = CommentItem(comment, isFirst, isLast)
        }
    }
}
