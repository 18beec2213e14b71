/*
 * Comment paging directions, each holding a string form; PREVIOUS uses "prev".
 */
package net.daum.android.cafe.v5.presentation.model.request

enum class CommentMoreDirection(val string: String) {
    NEXT("next"),
    PREVIOUS("prev")
}
