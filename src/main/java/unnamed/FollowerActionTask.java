package unnamed;

import kotlin.Unit;

import java.util.List;

import net.daum.android.cafe.activity.profile.ProfileFollowerActions;
import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel;
import net.daum.android.cafe.model.profile.Follow;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class FollowerActionTask implements Invokable {
    public final int action;
    public final ProfileFollowerViewModel viewModel;
    public final Follow follow;

    public FollowerActionTask(ProfileFollowerViewModel profileFollowerViewModel, Follow follow, int i) {
        this.action = i;
        this.viewModel = profileFollowerViewModel;
        this.follow = follow;
    }

    @Override // unnamed.Invokable
    public final Object invoke() {
        int i = this.action;
        Follow follow = this.follow;
        ProfileFollowerViewModel profileFollowerViewModel = this.viewModel;
        switch (i) {
            case 0:
                ProfileFollowerActions.Companion companion = ProfileFollowerActions.Companion;
                profileFollowerViewModel.deleteFollower(follow);
                return Unit.INSTANCE;
            default:
                profileFollowerViewModel.mutableShowProgressDialog.setValue(Boolean.FALSE);
                profileFollowerViewModel.mutableDeleteFollowerEvent.setValue(follow);
                List list = (List) profileFollowerViewModel.followerList.getValue();
                if (list != null) {
                    if (profileFollowerViewModel.followListCount.getAndDecrement() > 1) {
                        List mutableList = ListConversions.toMutableList(list);
                        mutableList.remove(follow);
                        profileFollowerViewModel.mutableFollowerList.setValue(mutableList);
                        return Unit.INSTANCE;
                    }
                    // The last follower was removed, so show the empty state.
                    profileFollowerViewModel.mutableFollowerList.setValue(ListFactories.emptyList());
                    profileFollowerViewModel.mutableErrorLayoutType.setValue(ErrorLayoutType.EMPTY_FOLLOWER);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
