package unnamed;

import net.daum.android.cafe.favorite.FavoriteActionInfo;

/**
 * FollowingFragment's callback for FavoriteFriendAction: once the toggle has been answered, the
 * row is removed when the user is no longer followed, else shown in its new state.
 */
public final class FavoriteCallback implements ActionCallback {

    public final FavoriteActionInfo.Friend favoriteInfo;
    public final FollowingFragment fragment;

    public FavoriteCallback(FavoriteActionInfo.Friend info, FollowingFragment fragment) {
        this.favoriteInfo = info;
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        if (!favoriteInfo.getAfterState().isFavorite())
            this.fragment.view.removeItem(favoriteInfo.getGrpCode(), favoriteInfo.getUserId());
        else
            this.fragment.view.updateItem(favoriteInfo.getGrpCode(), favoriteInfo.getUserId(), favoriteInfo.getAfterState());
    }
}
