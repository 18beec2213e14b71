package unnamed;

import net.daum.android.cafe.activity.profile.ProfileActivity;

/**
 * Injection hook for a ProfileActivity instance.
 */
public interface ProfileInjector {
    void injectProfileActivity(ProfileActivity profileActivity);
}
