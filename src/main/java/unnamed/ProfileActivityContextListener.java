/*
 * Runs Hilt field injection on a ProfileActivity once its context becomes available.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.activity.profile.ProfileActivity;

public final class ProfileActivityContextListener implements OnContextAvailableListener {
    public final ProfileActivity activity;

    public ProfileActivityContextListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ProfileBaseActivity activity = this.activity;
        // The injected flag makes repeated callbacks a no-op. Because it is set before injecting,
        // injection runs at most once per activity.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((ProfileInjector) activity.generatedComponent()).injectProfileActivity((ProfileActivity) UnsafeCasts.unsafeCast(activity));
    }
}
