/*
 * Holds one post's detail decoded by kotlinx.serialization and maps it into the domain
 * PostDetailModel. toModel passes the fields across, converting only the nested status.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.PostDetailModel
import serializer.OffsetDateTimeSerializer

/**
 * Fields with defaults (options empty, both counts zero) may be absent from the input. createdAt
 * is parsed through OffsetDateTimeSerializer.
 */
@Serializable
data class PostDetailDTO(
    val tableId: Long,
    val postId: String,
    val title: String,
    val writerProfileId: String,
    val isCloseComment: Boolean,
    val options: List<String> = emptyList(),
    val status: PostStatusDTO,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    val isNew: Boolean,
    val commentCount: Int = 0,
    val recommendCount: Int = 0
) : ModelConvertible<PostDetailModel> {
    /**
     * Every value is passed as-is except status, which goes through PostStatusDTO.toModel, so
     * status mapping lives there.
     */
    override fun toModel(): PostDetailModel {
        return PostDetailModel(
            tableId = tableId,
            postId = postId,
            title = title,
            writerProfileId = writerProfileId,
            isCloseComment = isCloseComment,
            options = options,
            status = status.toModel(),
            createdAt = createdAt,
            isNew = isNew,
            commentCount = commentCount,
            recommendCount = recommendCount
        )
    }
}
