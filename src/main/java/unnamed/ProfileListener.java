package unnamed;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;

/**
 * Results of the profile requests (load, reset, follow setting, nickname and image updates);
 * NoOpProfileListener implements every callback as doing nothing.
 */
public interface ProfileListener {
    void onDeleteProfileImage(String mainImage);

    /** Returns whether the throwable was handled. */
    boolean onFailedGetProfile(Throwable throwable);

    void onFailedGetProfile(RequestResult requestResult);

    void onGetProfile(ProfileModel profileModel);

    void onResetProfile(RequestResult requestResult);

    void onSetFollowable(RequestResult requestResult);

    void onUpdateMemberInfo(Member member);

    void onUpdateNickName(RequestResult requestResult);

    void onUpdateProfileImage(String mainImage);
}
