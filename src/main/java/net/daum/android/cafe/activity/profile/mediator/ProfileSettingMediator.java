/*
 * Relays profile-setting events. A follow-ability flag is broadcast to every registered Boolean
 * listener. A request to change a member's info open level goes to a single listener slot, which a
 * later setter call overwrites.
 */
package net.daum.android.cafe.activity.profile.mediator;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.profile.listener.OnRequestChangeUserInfoOpenLevelListener;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;

public class ProfileSettingMediator {
    private List<OnUpdateDataListener<Boolean>> onUpdateProfileFollowAbleListeners = new ArrayList<OnUpdateDataListener<Boolean>>();
    private OnRequestChangeUserInfoOpenLevelListener onRequestChangeUserInfoOpenLevelListener;

    public void setOnUpdateProfileFollowAbleListener(OnUpdateDataListener<Boolean> onUpdateProfileFollowAbleListener) {
        onUpdateProfileFollowAbleListeners.add(onUpdateProfileFollowAbleListener);
    }

    /**
     * Passes the Boolean through unchanged, so a null argument reaches the listeners as null.
     */
    public void onUpdateProfileFollowAble(Boolean isFollowed) {
        for (OnUpdateDataListener<Boolean> onUpdateProfileFollowAbleListener : onUpdateProfileFollowAbleListeners) {
            onUpdateProfileFollowAbleListener.onUpdateData(isFollowed);
        }
    }

    public void setOnRequestChangeUserInfoOpenLevelListener(OnRequestChangeUserInfoOpenLevelListener onRequestChangeUserInfoOpenLevelListener) {
        this.onRequestChangeUserInfoOpenLevelListener = onRequestChangeUserInfoOpenLevelListener;
    }

    /**
     * Unlike the wrapper-fold request in ProfileMediator, this call has no null check, so the
     * listener must be set before it runs.
     */
    public void onRequestChangeUserInfoOpen(Member member) {
        onRequestChangeUserInfoOpenLevelListener.onRequestChangeUserInfoOpen(member);
    }
}
