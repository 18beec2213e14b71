/*
 * Picks an item type from a comment count: positive gives COMMENT, zero or negative gives BLOCK.
 */
package net.daum.android.cafe.activity.comment

enum class CommentItemType {
    COMMENT,
    BLOCK;

    companion object {
        @JvmStatic
        fun get(commentSize: Int): CommentItemType {
            if (commentSize > 0) {
                return COMMENT
            }
            return BLOCK
        }
    }
}
