/*
 * Click handler for the profile follower screen. Each click calls loadInit on the
 * ProfileFollowerViewModel passed to the constructor, and the clicked View itself is ignored.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.FollowerListBinder;
import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel;

public final class FollowerClickListener implements View.OnClickListener {
    public final ProfileFollowerViewModel viewModel;

    public FollowerClickListener(ProfileFollowerViewModel profileFollowerViewModel) {
        this.viewModel = profileFollowerViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FollowerListBinder.Factory factory = FollowerListBinder.Companion;
        ProfileFollowerViewModel viewModel = this.viewModel;
        viewModel.loadInit();
    }
}
