/*
 * Pager adapter for profile tabs that shows either the first two pages or all four, depending on
 * whether the friend and block tabs are visible. Each fragment it creates receives the profile
 * model in a new argument bundle under PROFILE_MODEL.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import net.daum.android.cafe.model.profile.ProfileModel;

public final class ProfilePagerAdapter extends SearchResultPagerAdapterContract {
    public static final int $stable = 8;
    public boolean friendAndBlockTabVisible;
    public final ProfileModel profileModel;

    public ProfilePagerAdapter(FragmentActivity fragmentActivity, List<? extends Class<? extends Fragment>> list, ProfileModel profileModel2) {
        super(fragmentActivity, list);
        this.profileModel = profileModel2;
        // The initial visibility is read from the model once. Later changes must go through the
        // setter so the pager is notified.
        this.friendAndBlockTabVisible = profileModel2.isFriendAndBlockTabVisible();
    }

    public final boolean isFriendAndBlockTabVisible() {
        return this.friendAndBlockTabVisible;
    }

    public final void setFriendAndBlockTabVisible(boolean visible) {
        boolean wasVisible = this.friendAndBlockTabVisible;
        this.friendAndBlockTabVisible = visible;
        // Notifying only on a real change keeps the reported inserts and removals consistent with
        // getItemCount.
        if (wasVisible != visible) {
            if (visible) {
                // Showing inserts positions 2 and 3, taking the count from 2 to 4. Hiding removes
                // the same two positions.
                notifyItemRangeInserted(2, 2);
            } else if (!visible) {
                notifyItemRangeRemoved(2, 2);
            } else {
                // Unreachable branch
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = super.createFragment(position);
        Bundle bundle = new Bundle();
        // The new bundle replaces any arguments the base class may have set on the fragment.
        bundle.putSerializable("PROFILE_MODEL", this.profileModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.friendAndBlockTabVisible ? 4 : 2;
    }
}
