/*
 * Resets the activity's socket when a saved command is reported, ignoring the command text.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;
import net.daum.android.cafe.legacychat.socket.OnSavedCommandListener;

public class ChatRoomOnSavedCommandListener implements OnSavedCommandListener {

    ChatRoomActivity context;

    @Override
    public void onSavedCommand(String message) {
        context.resetSocket();
    }

}
