/*
 * Serializable record of a post recommended in a home table. Through ModelConvertible it maps into
 * HomeRecommendTablePostModel field by field, with the nested content summary converted by its own
 * DTO.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.data.model.ContentSummaryDTO
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendTablePostModel

@Serializable
data class HomeRecommendTablePostDTO(
    val contentSummary: ContentSummaryDTO,
    val createdAt: String,
    val postId: String,
    val tableId: Long,
    val title: String,
    val writerProfileId: String,
    val writerProfileNickname: String,
) : ModelConvertible<HomeRecommendTablePostModel> {
    /**
     * Only contentSummary needs its own conversion, and every other field is copied unchanged;
     * createdAt stays the raw string, with no date parsing here.
     */
    override fun toModel() = HomeRecommendTablePostModel(
        contentSummary = contentSummary.toModel(),
        createdAt = createdAt,
        postId = postId,
        tableId = tableId,
        title = title,
        writerProfileId = writerProfileId,
        writerProfileNickname = writerProfileNickname,
    )
}
