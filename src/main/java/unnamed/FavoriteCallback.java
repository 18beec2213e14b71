package unnamed;

import net.daum.android.cafe.favorite.FavoriteActionInfo;
import net.daum.android.cafe.model.RequestResult;

public final class FavoriteCallback extends RequestCallback {

    public final FavoriteActionInfo.Friend favoriteInfo;
    public final FollowingFragment fragment;

    public FavoriteCallback(FavoriteActionInfo.Friend info, FollowingFragment fragment) {
        this.favoriteInfo = info;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((RequestResult) result);
    }

    public void onSuccess(RequestResult requestResult) {
        if (!requestResult.isResultOk())
            return;

        if (!favoriteInfo.getAfterState().isFavorite())
            this.fragment.view.removeItem(favoriteInfo.getGrpCode(), favoriteInfo.getUserId());
        else
            this.fragment.view.updateItem(favoriteInfo.getGrpCode(), favoriteInfo.getUserId(), favoriteInfo.getAfterState());
    }
}
