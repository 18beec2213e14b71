/*
 * Lists the two kinds of item a comment list can hold: COMMENT and BLOCK.
 */
package net.daum.android.cafe.activity.comment.itemview

enum class CommentItemType {
    COMMENT, BLOCK
}
