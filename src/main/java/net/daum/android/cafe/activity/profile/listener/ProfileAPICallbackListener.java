/*
 * Receives the results of profile server requests made by ProfileManager: profile loads, follow
 * settings, image updates and deletions, member-info changes, nickname changes and profile resets.
 */
package net.daum.android.cafe.activity.profile.listener;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;

/**
 * Profile API Callback Listener 
 *
 */
public interface ProfileAPICallbackListener {

    public void onGetProfile(ProfileModel profile);

    /**
     * The boolean lets the implementer say whether it handled the failure; ProfileManager shows
     * its own error dialog only when this returns false.
     */
    public boolean onFailedGetProfile(Exception e);

    public void onFailedGetProfile(RequestResult result);

    public void onSetFollowable(RequestResult result);

    public void onUpdateProfileImage(String userProfileInImg);

    public void onDeleteProfileImage(String userProfileImg);

    public void onUpdateMemberInfo(Member member);

    public void onUpdateNickName(RequestResult result);

    public void onResetProfile(RequestResult result);
}
