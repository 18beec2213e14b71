package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.favorite.FavoriteActionInfo;
import net.daum.android.cafe.favorite.FavoriteFriendAction;
import net.daum.android.cafe.model.FollowingUsers;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;

/**
 * The my-home friends tab: the users the member follows. The list view is MyFriendPresenter
 * (its view field); item actions go through FollowingUserActions, and a favorite or alarm toggle
 * runs FavoriteFriendAction, whose callback (FavoriteCallback) updates or removes the row.
 */
public final class FollowingFragment extends CafeBaseFragment implements ScrollTop {
    public MyFriendPresenter view;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final FriendApi friendApi = CafeApiProvider.INSTANCE.getFriendApi();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentMyFriendBinding binding = FragmentMyFriendBinding.inflate(inflater, container, false);
        view = new MyFriendPresenter(requireContext(), this, new FollowingUserActions(this));
        view.afterSetContentView(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroyView() {
        retrofitManager.unsubscribeAll();
        super.onDestroyView();
    }

    /**
     * Loads the followed users; pull-to-refresh, the error layout's retry and removing the last
     * row call it again.
     */
    public final void loadData() {
        view.setRefresh(true);
        retrofitManager.subscribe(friendApi.getFriendList(), (FollowingUsers users) -> {
            view.setRefresh(false);
            view.onUpdateData(users.getList());
        }, (Throwable error) -> {
            view.setRefresh(false);
            view.showErrorLayout(ExceptionCode.getErrorLayoutType(error));
        });
    }

    public final void onRequestFriendFavoriteAction(FavoriteActionInfo.Friend info) {
        new FavoriteFriendAction(requireContext(), info, new FavoriteCallback(info, this)).execute();
    }

    @Override
    public void scrollTop() {
        view.scrollTop();
    }
}
