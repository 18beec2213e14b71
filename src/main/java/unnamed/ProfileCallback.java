/*
 * Reports a profile lookup, either as a failure with a flag or as the loaded profile.
 */
package unnamed;

import net.daum.android.cafe.model.profile.ProfileModel;

public interface ProfileCallback {
    void onFailed(boolean flag);
    void onGetProfileInfo(ProfileModel profileModel);
}
