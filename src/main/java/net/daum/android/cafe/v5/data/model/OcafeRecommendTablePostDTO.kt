/*
 * Maps a serialized post of a recommend table onto the domain post model. The creation time is
 * read through OffsetDateTimeSerializer and may be absent; the content summary converts through
 * its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.RecommendTablePostModel
import serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import java.time.ZoneOffset

@Serializable
class OcafeRecommendTablePostDTO(
    val tableId: Long,
    val postId: Long,
    val title: String,
    val contentSummary: ContentSummaryDTO,
    val createdAt: @Serializable(with = OffsetDateTimeSerializer::class) OffsetDateTime? = null,
    val writerProfileNickname: String,
) : ModelConvertible<RecommendTablePostModel> {
    /**
     * The numeric postId becomes a string, so 42 turns into "42", and writerProfileNickname is
     * passed on as writerNickname.
     */
    override fun toModel(): RecommendTablePostModel =
        RecommendTablePostModel(
            tableId = tableId,
            postId = postId.toString(),
            title = title,
            contentSummary = contentSummary.toModel(),
            // A missing creation time falls back to the current UTC time
            createdAt = createdAt ?: OffsetDateTime.now(ZoneOffset.UTC),
            writerNickname = writerProfileNickname,
        )
}
