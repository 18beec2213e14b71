/*
 * Hides the chat room activity's soft keyboard on every touch event of the view it is attached to.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;

public final class ChatTouchListener implements View.OnTouchListener {
    public final ChatRoomActivity activity;

    public ChatTouchListener(ChatRoomActivity chatRoomActivity) {
        this.activity = chatRoomActivity;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed, so the view and any other handlers still
        // process the touch.
        this.activity.hideSoftKeyboard();
        return false;
    }
}
