/*
 * Holds what an explore listing shows for one table: its id and type, name, image and description,
 * favorite, guest and post counts, a list of recent posts, and the viewer's favorite state.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.base.DomainModel

data class ExploreOtableModel (
    val tableId : Long,
    val tableType : TableTypeModel,
    val name : String,
    val imageUrl : String,
    val description : String,
    val favoriteUserCount : Int,
    val guestCount : Int,
    val postCount : Long,
    val recentPosts : List<TableExploreNewPostItemModel>,
    val favoriteState : FavoriteState,

    ) : DomainModel
