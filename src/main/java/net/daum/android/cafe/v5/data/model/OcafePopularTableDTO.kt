/*
 * Decodes one popular-table entry of the main home feed and converts it into a PopularTableModel,
 * mapping nested DTOs to their own models.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteStateFactory
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel

/**
 * Decoding requires score, tableId, name, description, imageUrl, tableType and posts; rank and
 * previousRank fall back to -1 when absent, the other fields to false, 0 or null.
 */
@Serializable
class OcafePopularTableDTO(
    val rank: Int = -1,
    val previousRank: Int = -1,
    val score: Double,
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val tableType: TableTypeDTO,
    val isHot: Boolean = false,
    val posts: List<TableExploreNewPostItemDTO>,
    val categoryPopularTableType: CategoryPopularTableTypeDTO? = null,
    val isFavorite: Boolean = false,
    val newPostAlimOn: Boolean = false,
    val favoriteCount: Int = 0,
    val guestCount: Int = 0,
    val postCount: Long = 0
) : OcafeMainHomeItemDTO() {
    /**
     * The two flags become one FavoriteState, and each converted post model is given this table's
     * tableId.
     */
    override fun toModel() = OcafeMainHomeItemModel.PopularTableModel(
        rank,
        previousRank,
        score,
        tableId,
        favoriteCount,
        guestCount,
        postCount,
        name,
        description,
        imageUrl,
        tableType.toModel(),
        isHot,
        FavoriteStateFactory.from(isFavorite, newPostAlimOn),
        posts.map { it.toModel().also { model -> model.tableId = tableId } },
        categoryPopularTableType?.toModel()
    )
}
