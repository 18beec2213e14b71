/*
 * Click listener that calls loadInit on the held profile-following view model, no matter which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.ProfileFollowingViewModel;

public final class FollowingClickListener implements View.OnClickListener {
    public final ProfileFollowingViewModel $viewModel;

    public FollowingClickListener(ProfileFollowingViewModel profileFollowingViewModel) {
        this.$viewModel = profileFollowingViewModel;
    }

    @Override
    public final void onClick(View view) {
        this.$viewModel.loadInit();
    }
}
