/*
 * Holds one post as shown in a list: the core post fields plus a thumbnail, content summary,
 * table, writer, best comments and the viewer's recommend and blinded flags.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import java.time.OffsetDateTime

/**
 * Thumbnail, table, writer and bestComments may be null, while contentSummary and latestCommentId
 * must always be given.
 */
data class PostForListModel(
    val tableId: Long,
    val postId: String,
    val title: String,
    val commentCount: Int,
    val recommendCount: Int,
    val writerProfileId: String,
    val isCloseComment: Boolean,
    val createdAt: OffsetDateTime,
    val isNew: Boolean,

    val postThumbnail: OcafePostThumbnailModel?,
    val contentSummary: ContentSummaryModel,
    val table: TableSummaryModel?,
    val writer: ProfileModel?,

    val bestComments: List<BestCommentSummaryModel>?,
    val didIRecommend: Boolean,
    val isBlinded: Boolean,
    val latestCommentId: String
) : DomainModel
