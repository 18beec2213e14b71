package unnamed;

import android.content.Context;

import net.daum.android.cafe.activity.profile.ProfileActivity;

public final class ProfileActivityContextListener implements OnContextAvailableListener {
    public final ProfileActivity activity;

    public ProfileActivityContextListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ProfileActivityBase activity = this.activity;
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((ActivityComponent) activity.generatedComponent()).injectProfileActivity((ProfileActivity) Unsafe2.unsafeCast(activity));
    }
}
