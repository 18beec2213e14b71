/*
 * Holds one post from a shot search result as a value type: its table, author, text preview,
 * counters, the viewer's recommend flag and creation time.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * Only postThumbnail may be null; equality compares all nineteen constructor fields.
 */
data class OcafeShotSearchPostModel(
    val tableId: Long,
    val tableName: String,
    val tableImageUrl: String,
    val title: String,
    val content: String,
    val hasMoreContent: Boolean,
    val postImageUrl: String,
    val postUrl: String,
    val tableUrl: String,
    val profileId: String,
    val nickname: String,
    val recommendCount: Int,
    val commentCount: Int,
    val didIRecommend: Boolean,
    val postThumbnail: OcafePostThumbnailModel?,
    val shots: List<String>,
    val createdAt: OffsetDateTime,
    val postId: String,
    val isNew: Boolean
) : DomainModel
