/*
 * Identifies a notice post by its table and post id, along with its title.
 */
package net.daum.android.cafe.v5.presentation.model

data class NoticePost(
    val tableId: Long,
    val postId: String,
    val title: String,
)
