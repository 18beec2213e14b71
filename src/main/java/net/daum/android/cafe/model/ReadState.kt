/*
 * Pairs a read flag with a nullable id of the read comment.
 */
package net.daum.android.cafe.model

data class ReadState(
    val read: Boolean,
    val readCommentId: String?,
)
