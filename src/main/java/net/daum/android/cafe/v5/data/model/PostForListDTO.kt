/*
 * Decodes a listed post and converts it to PostForListModel, with the nested thumbnail, summary,
 * table, writer and best comments each converted by their own toModel. Unlike PostDTO,
 * commentCount, recommendCount and contentSummary are required here.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.PostForListModel
import serializer.OffsetDateTimeSerializer

/**
 * A post as listed (home, table, latest posts). Missing flags are false and a missing
 * latestCommentId is "".
 */
@Serializable
data class PostForListDTO(
    val tableId: Long,
    val postId: String,
    val title: String,
    val commentCount: Int,
    val recommendCount: Int,
    val writerProfileId: String,
    val isCloseComment: Boolean = false,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    val isNew: Boolean = false,
    val postThumbnail: OcafePostThumbnailDTO? = null,
    val contentSummary: ContentSummaryDTO,
    val table: TableSummaryDTO? = null,
    val writer: ProfileDTO? = null,
    val bestComments: List<BestCommentSummaryDTO>? = null,
    val didIRecommend: Boolean = false,
    val isBlinded: Boolean = false,
    val latestCommentId: String? = null,
) : ModelConvertible<PostForListModel> {
    /**
     * Nullable nested objects stay null rather than becoming empty ones, so a null bestComments
     * and an empty one reach the model as different values; only latestCommentId is flattened, so
     * a missing id and an id sent as an empty string look the same afterwards.
     */
    override fun toModel() = PostForListModel(
        tableId = tableId,
        postId = postId,
        title = title,
        commentCount = commentCount,
        recommendCount = recommendCount,
        writerProfileId = writerProfileId,
        isCloseComment = isCloseComment,
        createdAt = createdAt,
        isNew = isNew,
        postThumbnail = postThumbnail?.toModel(),
        contentSummary = contentSummary.toModel(),
        table = table?.toModel(),
        writer = writer?.toModel(),
        bestComments = bestComments?.map { it.toModel() },
        didIRecommend = didIRecommend,
        isBlinded = isBlinded,
        latestCommentId = latestCommentId.orEmpty(),
    )
}
