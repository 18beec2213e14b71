/*
 * Runs Hilt member injection on the profile image viewer activity through the activity's generated
 * component once its context becomes available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity;

public final class ProfileImageViewerInjector implements OnContextAvailableListener {
    public final ProfileImageViewerActivity activity;

    public ProfileImageViewerInjector(ProfileImageViewerActivity profileImageViewerActivity) {
        this.activity = profileImageViewerActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableProfileImageViewerActivity activity = this.activity;
        // The injected flag is set before injecting, so a repeated context callback skips
        // injection and this listener injects the activity's members at most once.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjectorComponent) activity.generatedComponent()).injectProfileImageViewerActivity(UnsafeCasts.unsafeCast(activity));
        }
    }
}
