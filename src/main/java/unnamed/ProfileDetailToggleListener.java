/*
 * Click handler that folds the profile detail wrapper when the user-info view is visible and
 * unfolds it otherwise.
 */
package unnamed;

import android.view.View;

public final class ProfileDetailToggleListener implements View.OnClickListener {
    public final FollowController controller;

    public ProfileDetailToggleListener(FollowController followController) {
        this.controller = followController;
    }

    @Override
    public final void onClick(View view) {
        FollowController followController = this.controller;
        View view2 = followController.binding.profileViewDetailUserInfo;
        // Throws NullPointerException if the view is missing, before its visibility is read.
        view2.getClass();
        // 0 is View.VISIBLE; INVISIBLE and GONE both take the unfold branch.
        if (view2.getVisibility() == 0) {
            followController.onRequestWrapperFold();
        } else {
            followController.onRequestWrapperUnfold();
        }
    }
}
