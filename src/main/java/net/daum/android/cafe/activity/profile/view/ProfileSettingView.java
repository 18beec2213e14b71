/*
 * Spreads one ProfileModel across the settings screen's parts. onUpdateData takes the member and
 * hands its image, name, follow flag, reset time and open-level data to the matching sub-view, and
 * each sub-view redraws itself. The sub-view fields must be set before any update arrives. The
 * public setters let a caller refresh one part on its own.
 */
package net.daum.android.cafe.activity.profile.view;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;

public class ProfileSettingView {

    ProfileSettingViewCafeLayout profileSettingViewCafeLayout;
    ProfileSettingViewInfoOpen profileSettingViewInfoOpen;
    ProfileSettingViewRcv profileSettingViewRcv;
    ProfileSettingViewFavoriteFriend profileSettingViewFavoriteFriend;
    ProfileSettingViewName profileSettingViewName;
    ProfileSettingViewImage profileSettingViewImage;
    ProfileSettingViewProfileReset profileSettingViewProfileReset;
    ProfileSettingActivity activity;

    public void onUpdateData(ProfileModel profileModel) {
        // A null model, profile or member leaves every part showing what it had before.
        if (profileModel == null || profileModel.getProfile() == null) {
            return;
        }

        Member member = profileModel.getProfile().getMember();
        if(member != null) {
            setProfileImage(member.getProfileimage());
            setProfileName(member.getName());
            setProfileFavFriend(member.isFollowable());
            setProfileReset(member.getProfileResetDttm());
            // Covers two parts from the whole Member. Since it is public, those two can also be
            // refreshed without touching the rest.
            onUpdateOpenlvl(member);
        }
    }

    public void onUpdateOpenlvl(Member member) {
        setProfileInfoOpen(member);
        setProfileSettingViewRcv(member);
    }

    private void setProfileSettingViewRcv(Member member){
        profileSettingViewRcv.onUpdateData(member);
    }

    private void setProfileInfoOpen(Member member) {
        profileSettingViewInfoOpen.onUpdateData(member);
    }

    public void setProfileReset(String profileResetDttm) {
        profileSettingViewProfileReset.onUpdateData(profileResetDttm);
    }

    public void setProfileFavFriend(Boolean isFollowable) {
        profileSettingViewFavoriteFriend.onUpdateData(isFollowable);
    }

    public void setProfileName(String name) {
        profileSettingViewName.onUpdateData(name);
    }
    
    public void setProfileImage(String profileimage) {
        profileSettingViewImage.onUpdateData(profileimage);
    }

}
