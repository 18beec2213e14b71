/*
 * Sends the input text when the keyboard's Send or Done action is pressed.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public class ChatRoomOnEditorActionListener implements TextView.OnEditorActionListener {

    ChatRoomActivity context;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both actions are consumed by returning true. Other actions return false, so the TextView
        // applies its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            context.send(v.getText().toString());
            return true;
        }
        return false;
    }
}
