/*
 * Sets up the member list screen on top of its parent class. onCreate reads the
 * whisper-not-allowed string, calls super.onCreate, then sets the chat_room_member_list layout.
 * Each setContentView overload lets the superclass install the views first and then calls
 * afterSetContentView_. That method looks up the text view, the pull-down refresh wrapper and the
 * list view, makes the activity itself the list's item click listener, and runs doAfterView last.
 * IntentBuilder_ wraps an explicit intent to this class.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

/**
 * Subclass for ChatRoomMemberListActivity (the older AndroidAnnotations form, the room info's member
 * tab): reads the whisper notice, binds the views of chat_room_member_list and the member click,
 * then runs doAfterView. The room and members come from the parent ChatRoomInfoTabsActivity.
 */
public final class ChatRoomMemberListActivity_
    extends ChatRoomMemberListActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The string is read before super.onCreate, so the field is already filled when any of the
        // parent's onCreate runs.
        whisperNotAllow = getResources().getString(R.string.chatroom_whisper_not_allow);
        super.onCreate(savedInstanceState);
        // This call goes through the overridden setContentView below, so it is what binds the
        // views and runs doAfterView.
        setContentView(R.layout.chat_room_member_list);
    }

    private void afterSetContentView_() {
        textView = ((TextView) findViewById(R.id.text_view));
        listRefreshWrap = ((PullDownRefreshWrapper) findViewById(R.id.list_refresh_wrap));
        listView = ((ListView) findViewById(R.id.list_view));
        // findViewById answers null when the layout has no such id; the guard then leaves the list
        // without a click listener instead of failing.
        if (listView != null) {
            listView.setOnItemClickListener(this);
        }
        // doAfterView runs only after every view field has been assigned, so it can use them.
        doAfterView();
    }

    /**
     * Binding has to follow super.setContentView, because findViewById finds nothing until a
     * content view is installed.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    /**
     * Typical use: ChatRoomMemberListActivity_.intent(context).flags(f).start().
     */
    public static ChatRoomMemberListActivity_.IntentBuilder_ intent(Context context) {
        return new ChatRoomMemberListActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private final Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatRoomMemberListActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        /**
         * setFlags replaces any flags set before, so pass all wanted flags as one combined value.
         */
        public ChatRoomMemberListActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        /**
         * The activity is started from the builder's context; from a context that is not an
         * Activity, Android expects FLAG_ACTIVITY_NEW_TASK to be set through flags().
         */
        public void start() {
            context_.startActivity(intent_);
        }

    }

}
