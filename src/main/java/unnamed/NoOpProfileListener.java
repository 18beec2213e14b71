/*
 * ProfileListener whose callbacks all do nothing. The class is not final, so a subclass can
 * override only the events it handles.
 */
package unnamed;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;

public class NoOpProfileListener implements ProfileListener {
    @Override
    public void onDeleteProfileImage(String mainImage) {
    }

    @Override
    public boolean onFailedGetProfile(Throwable throwable) {
        return false;
    }

    @Override
    public void onFailedGetProfile(RequestResult requestResult) {
    }

    @Override
    public void onGetProfile(ProfileModel profileModel) {
    }

    @Override
    public void onResetProfile(RequestResult requestResult) {
    }

    @Override
    public void onSetFollowable(RequestResult requestResult) {
    }

    @Override
    public void onUpdateMemberInfo(Member member) {
    }

    @Override
    public void onUpdateNickName(RequestResult requestResult) {
    }

    @Override
    public void onUpdateProfileImage(String mainImage) {
    }
}
