/*
 * Immutable detail record for one post; as a data class it gets value equality, copy and
 * componentN.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import java.time.OffsetDateTime

/**
 * No field is checked here, so any Int count and any String id, empty included, is accepted.
 */
data class PostDetailModel(
    val tableId: Long,
    val postId: String,
    val title: String,
    val writerProfileId: String,
    val isCloseComment: Boolean,
    val options: List<String>,
    val status: PostStatusModel,
    val createdAt: OffsetDateTime,
    val isNew: Boolean,
    val commentCount: Int,
    val recommendCount: Int
) : DomainModel
