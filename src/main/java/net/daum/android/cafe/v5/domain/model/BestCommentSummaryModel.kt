/*
 * Immutable value that locates one best comment by its table, post and comment ids, and carries
 * its summary text and the writer's nickname.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class BestCommentSummaryModel(
    val tableId: Long,
    val postId: String,
    val commentId: String,
    val contentSummary: String,
    val writerNickname: String,
) : DomainModel
