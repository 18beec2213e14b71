/*
 * Callbacks for actions on a followed user: icon and layout taps, alert and favorite toggles
 * carrying a FavoriteState, and opening the swipe layout.
 */
package unnamed;

import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.FollowingUser;

public interface FollowingUserActionListener {
	void onUserIconClick(FollowingUser followingUser);

	void onUserLayoutClick(FollowingUser followingUser);

	void onToggleAlim(FollowingUser followingUser, FavoriteState favoriteState);

	void onToggleFavorite(FollowingUser followingUser, FavoriteState favoriteState);

	void onOpenSwipeLayout(FollowingUser followingUser);
}
