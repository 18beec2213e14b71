/*
 * Forwards every global layout pass to the activity's changeLayout().
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.view.ViewTreeObserver;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public class ChatRoomOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    ChatRoomActivity context;

    @Override
    public void onGlobalLayout() {
        context.changeLayout();
    }

}
