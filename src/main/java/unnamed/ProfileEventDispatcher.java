/*
 * Passes profile events to registered listeners. It holds one open-level listener, which each set
 * call replaces, and a list of follow-able receivers, which each set call appends to with
 * duplicates kept and nothing removed. getInstance returns a new dispatcher on every call, so
 * listeners registered on one are never seen by another.
 */
package unnamed;

import net.daum.android.cafe.activity.profile.listener.OnRequestChangeUserInfoOpenLevelListener;

import java.util.ArrayList;

import net.daum.android.cafe.model.profile.Member;

public class ProfileEventDispatcher {
    public OnRequestChangeUserInfoOpenLevelListener openLevelListener;
    public final ArrayList followAbleListeners = new ArrayList();

    public static ProfileEventDispatcher getInstance() {
        return new ProfileEventDispatcher();
    }

    public void setOnRequestChangeUserInfoOpenLevelListener(OnRequestChangeUserInfoOpenLevelListener open_level_listener) {
        this.openLevelListener = open_level_listener;
    }

    public void setOnUpdateProfileFollowAbleListener(DataReceiver follow_able_listener) {
        followAbleListeners.add(follow_able_listener);
    }

    /**
     * Throws if no listener was set.
     */
    public void onRequestChangeUserInfoOpen(Member memberData) {
        openLevelListener.onRequestChangeUserInfoOpen(memberData);
    }

    public void onUpdateProfileFollowAble(Boolean followAble) {
        // Receivers are called in registration order, and a receiver added twice is called twice.
        for (DataReceiver dataReceiver : (ArrayList<DataReceiver>) followAbleListeners) {
            dataReceiver.onUpdateData(followAble);
        }
    }
}
