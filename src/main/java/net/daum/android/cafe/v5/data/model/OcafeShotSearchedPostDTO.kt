/*
 * Decodes one shot-search hit with kotlinx.serialization and copies it field by field into
 * OcafeShotSearchPostModel. Almost every key is required: only postThumbnail, which may be absent,
 * and shots, which becomes an empty list, have defaults, so a response that omits any other key
 * fails to decode. createdAt is read through OffsetDateTimeSerializer.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchPostModel
import serializer.OffsetDateTimeSerializer

/**
 * One post of a shot search page, on the field names of OcafeShotSearchPostModel.
 */
@Serializable
data class OcafeShotSearchedPostDTO(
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
    val postThumbnail: OcafePostThumbnailDTO? = null,
    val shots: List<String> = emptyList(),
    @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
    val postId: String,
    val isNew: Boolean,
) : ModelConvertible<OcafeShotSearchPostModel> {
    /**
     * Named arguments keep the mapping independent of field order; postThumbnail stays null when
     * absent instead of getting a placeholder, and shots is passed on as the same list.
     */
    override fun toModel() = OcafeShotSearchPostModel(
        tableId = tableId,
        tableName = tableName,
        tableImageUrl = tableImageUrl,
        title = title,
        content = content,
        hasMoreContent = hasMoreContent,
        postImageUrl = postImageUrl,
        postUrl = postUrl,
        tableUrl = tableUrl,
        profileId = profileId,
        nickname = nickname,
        recommendCount = recommendCount,
        commentCount = commentCount,
        didIRecommend = didIRecommend,
        postThumbnail = postThumbnail?.toModel(),
        shots = shots,
        createdAt = createdAt,
        postId = postId,
        isNew = isNew,
    )
}
