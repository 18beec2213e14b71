/*
 * Holds one table shown in an explore list. The companion's from builds it from an
 * ExploreOtableModel: it wraps the image URL in OcafeImage, maps the table type through
 * TableType.from and maps each recent post through OtableExploreNewPostItem.from. It puts the
 * favorite state in a Compose MutableState so the UI can observe changes to it.
 */
package net.daum.android.cafe.v5.presentation.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.ExploreOtableModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableExploreItem(
    val tableId: Long,
    val name: String,
    val description: String,
    val imageUrl: OcafeImage,
    val tableType: TableType,
    val recentPosts: List<OtableExploreNewPostItem>,
    var favoriteState: MutableState<FavoriteState>,
    val guestCount: Int,
    val favoriteUserCount: Int,
    val postCount: Long
) {
    /**
     * Read from tableType when the item is built; declared in the body, so it is left out of the
     * data class equals, hashCode and toString.
     */
    val isCertified = tableType.isCertified

    companion object : ModelMapper<ExploreOtableModel, OtableExploreItem> {
        override fun from(model: ExploreOtableModel): OtableExploreItem {
            // favoriteState gets a new MutableState holding the model's value, so each mapped item
            // has its own observable favorite state.
            return OtableExploreItem(
                tableId = model.tableId,
                name = model.name,
                description = model.description,
                imageUrl = OcafeImage(model.imageUrl),
                tableType = TableType.from(model.tableType),
                recentPosts = model.recentPosts.map { OtableExploreNewPostItem.from(it) },
                guestCount = model.guestCount,
                favoriteUserCount = model.favoriteUserCount,
                postCount = model.postCount,
                favoriteState = mutableStateOf(model.favoriteState)
            )
        }
    }
}
