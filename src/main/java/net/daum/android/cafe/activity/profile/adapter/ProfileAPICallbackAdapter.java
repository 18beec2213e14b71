/*
 * Implements every ProfileAPICallbackListener method as a no-op, so a subclass can override only
 * the callbacks it cares about. Each void method does nothing, and the exception overload of
 * onFailedGetProfile returns false. Because both onFailedGetProfile overloads exist, an override
 * must pick the one taking Exception or RequestResult.
 */
package net.daum.android.cafe.activity.profile.adapter;

import net.daum.android.cafe.activity.profile.listener.ProfileAPICallbackListener;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;

public class ProfileAPICallbackAdapter implements ProfileAPICallbackListener {
    @Override
    public void onUpdateMemberInfo(Member data) { }

    @Override
    public void onUpdateProfileImage(String result) { }

    @Override
    public boolean onFailedGetProfile(Exception e) {
        return false;
    }

    @Override
    public void onFailedGetProfile(RequestResult result) { }

    @Override
    public void onDeleteProfileImage(String result) { }

    @Override
    public void onSetFollowable(RequestResult result) { }

    @Override
    public void onGetProfile(ProfileModel model) { }

    @Override
    public void onUpdateNickName(RequestResult result) { }

    @Override
    public void onResetProfile(RequestResult resultForGet) { }
}
