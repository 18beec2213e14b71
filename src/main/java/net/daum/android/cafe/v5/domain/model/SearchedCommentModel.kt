/*
 * Carries one comment found by search, with its post and table ids, text, media URLs, writer,
 * recommend count, timestamps and new flag, as a data class.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

data class SearchedCommentModel(
    val commentId: String,
    val postId: String,
    val tableId: Long,
    val tableName: String,
    val title: String,
    val content: String,
    val url: String,
    val imageUrl: String,
    val emoticonUrl: String,
    val postUrl: String,
    val nickname: String,
    val recommendCount: Int,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val isNew: Boolean
) : DomainModel
