/*
 * Builds a ChatRoomLayoutHandler for a given Context and fills in its fields. getInstance_ binds
 * the activity, and afterSetContentView_ then looks up the three views. It must be called after
 * the activity's content view is set. Until then the views stay null.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class ChatRoomLayoutHandler_
        extends ChatRoomLayoutHandler {
    private Context context_;

    private ChatRoomLayoutHandler_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // With a non-Activity context the views are left null, and changeLayout() would fail on
        // them.
        if (!(context_ instanceof Activity)) {
            return;
        }
        whisperTextView = ((TextView) findViewById(R.id.chat_room_msg_whisper_info));
        softKeyboardWatcher = ((LinearLayout) findViewById(R.id.cafe_layout_content));
        messageListView = ((ListView) findViewById(R.id.chat_room_msg_list));
    }

    /**
     * Casts without checking, so this only works when the context is an Activity.
     */
    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
        // Any other context leaves the inherited context field null.
        if ((context_ instanceof ChatRoomActivity)) {
            context = (ChatRoomActivity) context_;
        }
    }

    public static ChatRoomLayoutHandler_ getInstance_(Context context) {
        return new ChatRoomLayoutHandler_(context);
    }
}
