/*
 * Ties the dialog handler to an Android Context. getInstance_ calls the private constructor, whose
 * init_ loads the kick message string and stores the context when it is a ChatRoomActivity.
 * afterSetContentView_ looks up the message list and input field in the Activity and must run
 * after the layout is set.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.daum.android.cafe.R;

public final class ChatRoomDialogHandler_
        extends ChatRoomDialogHandler
{

    private Context context_;

    private ChatRoomDialogHandler_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        // findViewById casts context_ to Activity, which the early return above guarantees.
        messageListView = ((ListView) findViewById(R.id.chat_room_msg_list));
        messageEditText = ((EditText) findViewById(R.id.chat_room_msg));
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        {
            Resources resources_ = context_.getResources();
            if (context_ instanceof Activity) {
            }
            kickMyMessage = resources_.getString(R.string.chatroom_kickmy_msg);
        }
        // context stays null when the given Context is not a ChatRoomActivity.
        if (context_ instanceof ChatRoomActivity) {
            this.context = ((ChatRoomActivity) context_);
        }
    }

    public static ChatRoomDialogHandler_ getInstance_(Context context) {
        return new ChatRoomDialogHandler_(context);
    }

}
