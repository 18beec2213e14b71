/*
 * Deserialized record of one recommended table, with its counts and posts, that converts field by
 * field into the domain table model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendTableModel

/**
 * No property has a default, so kotlinx.serialization rejects input missing any of them; only
 * tableOptionType accepts null.
 */
@Serializable
data class HomeRecommendTableDTO(
    val tableId: Long,
    val name: String,
    val description: String,
    val tableType: String,
    val imageUrl: String,
    val tableOptionType: String?,
    val introduction: String,
    val guestCount: Int,
    val favoriteCount: Int,
    val postCount: Int,
    val posts: List<HomeRecommendTablePostDTO>,
) : ModelConvertible<HomeRecommendTableModel> {

    /**
     * Scalar values pass through unchanged; posts keep their order through each post DTO's own
     * toModel.
     */
    override fun toModel() =
        HomeRecommendTableModel(
            tableId = tableId,
            name = name,
            description = description,
            tableType = tableType,
            imageUrl = imageUrl,
            tableOptionType = tableOptionType,
            introduction = introduction,
            guestCount = guestCount,
            favoriteCount = favoriteCount,
            postCount = postCount,
            posts = posts.map { it.toModel() },
        )
}
