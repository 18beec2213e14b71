/*
 * Callback that receives the details of a requested favorite action for a friend.
 */
package net.daum.android.cafe.activity.myhome.listener;

import net.daum.android.cafe.favorite.FavoriteActionInfoForFriend;

public interface OnRequestFriendFavoriteActionListener {
    void onRequestFriendFavoriteAction(FavoriteActionInfoForFriend favoriteActionInfoForFriend);
}
