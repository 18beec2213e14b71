/*
 * Turns a favorite dialog's result into a FavoriteFriendInfo for the view holder's follow and
 * hands it to the view holder's onFavoriteChanged listener. The info carries the toggle type
 * chosen in the dialog but the follow's own current favorite state, so the state argument passed
 * in is not used.
 */
package net.daum.android.cafe.activity.profile.adapter.viewholder

import net.daum.android.cafe.favorite.FavoriteFriendInfo
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteToggleType
import net.daum.android.cafe.model.profile.Follow

internal class FavoriteDialogCallback(
    private val follow: Follow,
    private val outer: ProfileFollowingViewHolder,
) : (FavoriteState, FavoriteToggleType) -> Unit {
    override fun invoke(
        state: FavoriteState,
        toggleType: FavoriteToggleType,
    ) {
        val info = FavoriteFriendInfo(
            currentState = follow.getFavoriteState(),
            favoriteToggleType = toggleType,
            grpcode = follow.getGrpcode(),
            userId = follow.getUserid(),
        )
        outer.onFavoriteChanged.invoke(info)
    }
}
