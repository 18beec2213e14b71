/*
 * Decodes one table post with kotlinx.serialization, reading both timestamps through
 * OffsetDateTimeSerializer, and converts it to PostModel. tableId, postId, title, writerProfileId,
 * status and createdAt are required; counts default to zero, lists to empty, isCloseComment to
 * false, and contentSummary and updatedAt to null.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.PostModel
import serializer.OffsetDateTimeSerializer

/** A table post. */
@Serializable
data class PostDTO(
    val tableId: Long,
    val postId: String,
    val title: String,
    val contentSummary: ContentSummaryDTO? = null,
    val commentCount: Int = 0,
    val recommendCount: Int = 0,
    val writerProfileId: String,
    val options: List<String> = emptyList(),
    val isCloseComment: Boolean = false,
    val shots: List<String> = emptyList(),
    val userShots: List<String> = emptyList(),
    val status: PostStatusDTO,
    @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class) val updatedAt: OffsetDateTime? = null,
) : ModelConvertible<PostModel> {
    /**
     * The nested summary and status convert through their own toModel; a null contentSummary or
     * updatedAt stays null in the model rather than being filled in.
     */
    override fun toModel() = PostModel(
        tableId = tableId,
        postId = postId,
        title = title,
        contentSummary = contentSummary?.toModel(),
        commentCount = commentCount,
        recommendCount = recommendCount,
        writerProfileId = writerProfileId,
        options = options,
        isCloseComment = isCloseComment,
        shots = shots,
        userShots = userShots,
        status = status.toModel(),
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
}
