/*
 * Function object that forwards a favorite-friend change to the delegator's friend-favorite
 * template, passing along the context and following view model it was built with.
 */
package net.daum.android.cafe.activity.profile

import android.content.Context
import net.daum.android.cafe.favorite.FavoriteFriendInfo

internal class FollowingListAdapterCallback(
    private val outer: ProfileFollowingViewDelegator,
    private val context: Context,
    private val followingViewModel: ProfileFollowingViewModel,
) : (FavoriteFriendInfo) -> Unit {
    override fun invoke(it: FavoriteFriendInfo) {
        outer.executeFriendFavoriteTemplate(context, followingViewModel, it)
    }
}
