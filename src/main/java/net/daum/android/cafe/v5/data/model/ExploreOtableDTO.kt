/*
 * Carries one explore-list table from the JSON decoded by kotlinx.serialization to
 * ExploreOtableModel. tableId, tableType and name must be present, while the other keys fall back
 * to empty or zero defaults.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.favorite.FavoriteStateFactory
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.ExploreOtableModel

/**
 * A table in the explore lists (by category, by ranking), with its latest posts and the viewer's
 * favorite state.
 */
@Serializable
data class ExploreOtableDTO(
    val tableId: Long,
    val tableType: TableTypeDTO,
    val name: String,
    val imageUrl: String = "",
    val description: String = "",
    val favoriteUserCount: Int = 0,
    val guestCount: Int = 0,
    val postCount: Long = 0L,
    val recentPosts: List<TableExploreNewPostItemDTO> = emptyList(),
    val isFavorite: Boolean = false,
    val newPostAlimOn: Boolean = false,
) : ModelConvertible<ExploreOtableModel> {
    /**
     * Converts the nested table type and each recent post through their own toModel, and folds the
     * two flags into one favorite state via FavoriteStateFactory, so the model has no separate
     * isFavorite or newPostAlimOn.
     */
    override fun toModel() = ExploreOtableModel(
        tableId = tableId,
        tableType = tableType.toModel(),
        name = name,
        imageUrl = imageUrl,
        description = description,
        favoriteUserCount = favoriteUserCount,
        guestCount = guestCount,
        postCount = postCount,
        recentPosts = recentPosts.map { it.toModel() },
        favoriteState = FavoriteStateFactory.from(isFavorite, newPostAlimOn),
    )
}
