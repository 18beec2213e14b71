package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel;
import net.daum.android.cafe.model.profile.Follow;

/**
 * Deletes one follower once the user confirms. The steps after a successful delete (hide the
 * progress, drop the row, show the empty state for the last one) run inside
 * ProfileFollowerViewModel.deleteFollower itself.
 */
public final class FollowerActionTask implements Function0<Unit> {
    public final int action;
    public final ProfileFollowerViewModel viewModel;
    public final Follow follow;

    public FollowerActionTask(ProfileFollowerViewModel profileFollowerViewModel, Follow follow, int action) {
        this.action = action;
        this.viewModel = profileFollowerViewModel;
        this.follow = follow;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.deleteFollower(this.follow);
        return Unit.INSTANCE;
    }
}
