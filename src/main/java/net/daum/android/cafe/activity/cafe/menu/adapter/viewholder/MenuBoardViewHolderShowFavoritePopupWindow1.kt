/*
 * Favorite-toggle callback that forwards each toggle to the view holder's onFavoriteToggle,
 * together with the stored fldid.
 */
package net.daum.android.cafe.activity.cafe.menu.adapter.viewholder

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteToggleType

private class MenuBoardViewHolderShowFavoritePopupWindow1(
    private val viewHolder: MenuBoardViewHolder,
    private val favoriteState: FavoriteState,
    private val fldid: String
) : (FavoriteState, FavoriteToggleType) -> Unit {
    override fun invoke(state: FavoriteState, toggleType: FavoriteToggleType) {
        // The state passed in is ignored; the favoriteState captured at construction is forwarded
        // instead.
        viewHolder.onFavoriteToggle(favoriteState, toggleType, fldid)
    }
}
