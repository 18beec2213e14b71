/*
 * Serves two callbacks for a profile screen and reads the controller's activity and view model for
 * both. An activity result with the OK code reloads the profile. Tab configuration builds each
 * tab's label from its position and a count taken from the loaded profile.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import com.google.android.material.tabs.TabLayout;

import net.daum.android.cafe.activity.profile.entity.ProfileTab;

public final class ProfileTabConfigurator implements androidx.activity.result.ActivityResultCallback, com.google.android.material.tabs.e {

    public final ProfileTabsController controller;

    public ProfileTabConfigurator(ProfileTabsController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        result.getClass();
        // -1 is Activity.RESULT_OK, so a cancelled or failed result leaves the profile as it was.
        if (result.getResultCode() == -1) {
            // The true argument is passed straight to loadProfile.
            this.controller.viewModel.loadProfile(true);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.a tab, int i) {
        String string;
        tab.getClass();
        ProfileTabsController controller = this.controller;
        Context context = controller.activity;
        // Position 0 gets the article label, 1 the comment-article label, 2 the friends label, and
        // any other position, such as 3, the block label.
        if (i != 0) {
            if (i == 1) {
                string = context.getString(R.string.ProfileView_comment_article);
                string.getClass();
            } else if (i != 2) {
                string = context.getString(R.string.block);
                string.getClass();
            } else {
                string = context.getString(R.string.friends);
                string.getClass();
            }
        } else {
            string = context.getString(R.string.ProfileView_article);
            string.getClass();
        }
        // The count is looked up through ProfileTab for the same position, so labels and counts
        // line up only when both use the same index order.
        TabLayoutCountHelper.setTabLayoutWithCount(context, tab, string, ProfileTabsController.getTabCount(ProfileTab.Companion.get(i), controller.viewModel.requireProfileModel().getProfile()));
    }
}
