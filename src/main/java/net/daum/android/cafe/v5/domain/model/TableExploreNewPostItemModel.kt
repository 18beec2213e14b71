/*
 * Summarizes one new post by post id, title and writer nickname.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class TableExploreNewPostItemModel(
    var tableId: Long,
    val postId: String,
    val title: String,
    val writerNickname: String
) : DomainModel
