package unnamed;

import androidx.fragment.app.Fragment;

import net.daum.android.cafe.activity.cafe.openchat.OpenChatActivity;

/**
 * OpenChatActivity's listener of the creation form: a created room is marked in the room list,
 * which reloads from the top.
 */
public final class OpenChatActivityEventListener implements OpenChatEventListener {
    public final OpenChatActivity activity;

    public OpenChatActivityEventListener(OpenChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void createSuccess(String grpcode, int linkId) {
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag(OpenChatListHolder.TAG);
        if (list instanceof OpenChatListHolder) {
            ((OpenChatListHolder) list).checkRoomFromCreate(grpcode, linkId);
        }
    }
}
