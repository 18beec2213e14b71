/*
 * Extends ChatRoomActivity by filling its fields in two phases: init_ loads message strings, reads
 * intent extras and obtains the helper objects before super.onCreate, and afterSetContentView_
 * binds views, click listeners and each helper's view-dependent setup once a layout is set, ending
 * with doAfterView. Every setContentView override triggers that second phase, so the parent's view
 * code runs only after views and helpers are in place. A replaced intent is re-read through
 * setIntent. The nested builder writes the same extra keys that injectExtras_ reads, so the two
 * sets of key strings must stay identical.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.googlecode.androidannotations.api.SdkVersionHelper;

import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.activity.ChatRoomRetryConnectRunnable_;
import net.daum.android.cafe.legacychat.activity.talk.listener.ChatRoomCafeOnReceiveListener_;
import net.daum.android.cafe.legacychat.activity.talk.listener.ChatRoomChatOnReceiveListener_;
import net.daum.android.cafe.legacychat.activity.talk.listener.ChatRoomMemberListLoader_;
import net.daum.android.cafe.legacychat.activity.talk.listener.ChatRoomOnEditorActionListener_;
import net.daum.android.cafe.legacychat.activity.talk.listener.ChatRoomOnGlobalLayoutListener_;
import net.daum.android.cafe.legacychat.activity.talk.listener.ChatRoomOnSavedCommandListener_;
import net.daum.android.cafe.legacychat.activity.talk.listener.ChatRoomOnScrollListener_;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector_;
import net.daum.android.cafe.legacychat.socket.ChatOnSocketConnector_;
import net.daum.android.cafe.util.UiCheckHandler_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ChatRoomActivity_
    extends ChatRoomActivity
{

    /**
     * Runs init_ before super.onCreate so that strings, extras and helpers are already set when
     * the parent's onCreate reads them; the final setContentView then drives the view-binding
     * phase through the override below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room);
    }

    /**
     * Loads eight message strings, injects extras, then obtains each helper with
     * getInstance_(this); helpers get only the activity here, and their view lookups are deferred
     * to afterSetContentView_ because no layout exists yet.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        notifyMessage = resources_.getString(R.string.chatroom_notify_msg);
        waitOneToOneMessage = resources_.getString(R.string.chatroom_wait_one2one);
        startWhisperMessage = resources_.getString(R.string.chatroom_start_whisper_msg);
        closeChatMessage = resources_.getString(R.string.chatroom_close_chat_msg);
        kickMessage = resources_.getString(R.string.chatroom_kick_msg);
        whisperNotAllowMessage = resources_.getString(R.string.chatroom_whisper_not_allow);
        joinMessage = resources_.getString(R.string.chatroom_join_msg);
        setOwnerMessage = resources_.getString(R.string.chatroom_set_owner);
        // Extras are read here rather than later so the fields they fill are set before
        // super.onCreate runs.
        injectExtras_();
        chatRoomLayoutHandler = ChatRoomLayoutHandler_.getInstance_(this);
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
        chatRoomMemberListLoader = ChatRoomMemberListLoader_.getInstance_(this);
        chatOnSocketConnector = ChatOnSocketConnector_.getInstance_(this);
        cafeOnReceiveListener = ChatRoomCafeOnReceiveListener_.getInstance_(this);
        onEditorActionListener = ChatRoomOnEditorActionListener_.getInstance_(this);
        retryConnectRunnable = ChatRoomRetryConnectRunnable_.getInstance_(this);
        chatRoomInfoChanger = ChatRoomInfoChanger_.getInstance_(this);
        commandFromReceiveMessageHandler = ChatRoomCommandFromReceiveMessageHandler_.getInstance_(this);
        onGlobalLayoutListener = ChatRoomOnGlobalLayoutListener_.getInstance_(this);
        uiCheckHandler = UiCheckHandler_.getInstance_(this);
        chatOnReceiveListener = ChatRoomChatOnReceiveListener_.getInstance_(this);
        cafeOnSocketConnector = CafeOnSocketConnector_.getInstance_(this);
        onSavedCommandListener = ChatRoomOnSavedCommandListener_.getInstance_(this);
        chatRoomDialogHandler = ChatRoomDialogHandler_.getInstance_(this);
        chatRoomInviteHandler = ChatRoomInviteHandler_.getInstance_(this);
        onScrollListener = ChatRoomOnScrollListener_.getInstance_(this);
    }

    /**
     * Looks up views by id; findViewById returns null for an id absent from the layout, leaving
     * that field null, and a view of another type makes the cast throw ClassCastException.
     */
    private void afterSetContentView_() {
        messageEditText = ((EditText) findViewById(R.id.chat_room_msg));
        chatRoomBackground = findViewById(R.id.chat_room_background);
        whisperButton = ((ImageButton) findViewById(R.id.chat_room_whisper_btn));
        whisperTextView = ((TextView) findViewById(R.id.chat_room_msg_whisper_info));
        // The content container of the cafe layout is kept as a LinearLayout under the name
        // softKeyboardWatcher.
        softKeyboardWatcher = ((LinearLayout) findViewById(R.id.cafe_layout_content));
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        messageListView = ((ListView) findViewById(R.id.chat_room_msg_list));
        // The send button gets its listener only if the layout contains it; otherwise the send
        // action has no click path from this view.
        View view2 = findViewById(R.id.chat_room_send_msg_btn);
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onClickForSendButton();
                }

            }
            );
        }
        // Same id as whisperButton, looked up again only to attach the click listener, guarded
        // against null like the send button.
        View view1 = findViewById(R.id.chat_room_whisper_btn);
        if (view1 != null) {
            view1.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onClickForWhisperButton();
                }

            }
            );
        }
        ((ChatRoomLayoutHandler_) chatRoomLayoutHandler).afterSetContentView_();
        ((ChatMessageReceiver_) chatMessageReceiver).afterSetContentView_();
        ((ChatRoomMemberListLoader_) chatRoomMemberListLoader).afterSetContentView_();
        ((ChatOnSocketConnector_) chatOnSocketConnector).afterSetContentView_();
        ((ChatRoomCafeOnReceiveListener_) cafeOnReceiveListener).afterSetContentView_();
        ((ChatRoomOnEditorActionListener_) onEditorActionListener).afterSetContentView_();
        ((ChatRoomRetryConnectRunnable_) retryConnectRunnable).afterSetContentView_();
        ((ChatRoomInfoChanger_) chatRoomInfoChanger).afterSetContentView_();
        ((ChatRoomCommandFromReceiveMessageHandler_) commandFromReceiveMessageHandler).afterSetContentView_();
        ((ChatRoomOnGlobalLayoutListener_) onGlobalLayoutListener).afterSetContentView_();
        ((UiCheckHandler_) uiCheckHandler).afterSetContentView_();
        ((ChatRoomChatOnReceiveListener_) chatOnReceiveListener).afterSetContentView_();
        ((CafeOnSocketConnector_) cafeOnSocketConnector).afterSetContentView_();
        ((ChatRoomOnSavedCommandListener_) onSavedCommandListener).afterSetContentView_();
        ((ChatRoomDialogHandler_) chatRoomDialogHandler).afterSetContentView_();
        ((ChatRoomInviteHandler_) chatRoomInviteHandler).afterSetContentView_();
        ((ChatRoomOnScrollListener_) onScrollListener).afterSetContentView_();
        // Called last so that every view field and every helper's view binding is ready before the
        // parent's post-layout logic runs.
        doAfterView();
    }

    /**
     * Each setContentView variant binds views after the platform installs the layout; calling it a
     * second time repeats the lookups, the helper bindings and doAfterView.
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
     * On SDK levels below 5 the platform does not call onBackPressed itself, so a first,
     * non-repeated back key press calls it here; the event is still passed to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (((SdkVersionHelper.getSdkInt()<5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads eight optional extras; a null bundle or an absent key leaves the field untouched. A
     * value of the wrong type is logged and skipped, e.g. a String stored under "isChatRoomOwner"
     * makes the Boolean cast throw, the error is logged and isOwner keeps its earlier value.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("isChatRoomOwner")) {
                try {
                    isOwner = ((Boolean) extras_.get("isChatRoomOwner"));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("chatMemberList")) {
                try {
                    // cast_ is unchecked, so a type mismatch surfaces as ClassCastException at
                    // this assignment and is caught below.
                    chatMemberList = ((ChatMemberList) cast_(extras_.get("chatMemberList")));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("cafeProfile")) {
                try {
                    chatCafeProfile = ((ChatCafeProfile) cast_(extras_.get("cafeProfile")));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("isJoinChatRoom")) {
                try {
                    isJoinChatRoom = ((Boolean) extras_.get("isJoinChatRoom"));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("chatInviteMemberList")) {
                try {
                    inviteChatMemberList = ((ChatMemberList) cast_(extras_.get("chatInviteMemberList")));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("chatRoomInfo")) {
                try {
                    chatRoomInfo = ((ChatRoomInfo) cast_(extras_.get("chatRoomInfo")));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("isChatRoomCreator")) {
                try {
                    isChatRoomCreator = ((Boolean) extras_.get("isChatRoomCreator"));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            // The key "chatNotification" differs from the field name isFromNotification; it must
            // match the key written by the builder's isFromNotification.
            if (extras_.containsKey("chatNotification")) {
                try {
                    isFromNotification = ((Boolean) extras_.get("chatNotification"));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    /**
     * Re-injects extras whenever the intent is replaced; keys missing from the new intent leave
     * values from the previous intent in place.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Routes results by request code: 9001 to the member handler, 9002 to the info handler, 9004
     * to the password handler; any other code gets only the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  9001 :
                onActivityResultForChatMember(resultCode, data);
                break;
            case  9002 :
                onActivityResultForChatInfo(resultCode, data);
                break;
            case  9004 :
                onActivityResultForChatPassword(resultCode, data);
                break;
        }
    }

    /**
     * Entry point for starting this activity, e.g.
     * intent(context).chatRoomInfo(info).isOwner(true).start().
     */
    public static ChatRoomActivity_ .IntentBuilder_ intent(Context context) {
        return new ChatRoomActivity_ .IntentBuilder_(context);
    }

    /**
     * Unchecked generic cast used to assign extras of the parcel model types; T is inferred from
     * the target, so the real type check happens at the caller.
     */
    @SuppressWarnings(value = "unchecked")
    private<T >T cast_(Object object) {
        return ((T) object);
    }

    /**
     * Builds an Intent aimed at ChatRoomActivity_; each setter stores one extra and returns the
     * builder so calls can chain before get, start or startForResult.
     */
    public static class IntentBuilder_ {

        private final Intent intent_;

        private Context context_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatRoomActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        /**
         * Intent.setFlags replaces any flags set earlier rather than adding to them.
         */
        public ChatRoomActivity_ .IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * Only an Activity can receive a result, so for any other context the request code is
         * dropped and the activity is started plainly, meaning no onActivityResult will follow.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        /**
         * Writes under "isChatRoomOwner", the key injectExtras_ maps to isOwner.
         */
        public ChatRoomActivity_ .IntentBuilder_ isOwner(boolean isOwner) {
            intent_.putExtra("isChatRoomOwner", isOwner);
            return this;
        }

        public ChatRoomActivity_ .IntentBuilder_ chatMemberList(ChatMemberList chatMemberList) {
            intent_.putExtra("chatMemberList", chatMemberList);
            return this;
        }

        /**
         * Stored under "cafeProfile", which injectExtras_ assigns to chatCafeProfile.
         */
        public ChatRoomActivity_ .IntentBuilder_ chatCafeProfile(ChatCafeProfile chatProfile) {
            intent_.putExtra("cafeProfile", chatProfile);
            return this;
        }

        public ChatRoomActivity_ .IntentBuilder_ isJoinChatRoom(boolean isJoinChatRoom) {
            intent_.putExtra("isJoinChatRoom", isJoinChatRoom);
            return this;
        }

        /**
         * Stored under "chatInviteMemberList", which injectExtras_ assigns to
         * inviteChatMemberList.
         */
        public ChatRoomActivity_ .IntentBuilder_ inviteChatMemberList(ChatMemberList chatMemberList) {
            intent_.putExtra("chatInviteMemberList", chatMemberList);
            return this;
        }

        public ChatRoomActivity_ .IntentBuilder_ chatRoomInfo(ChatRoomInfo chatRoomInfo) {
            intent_.putExtra("chatRoomInfo", chatRoomInfo);
            return this;
        }

        public ChatRoomActivity_ .IntentBuilder_ isChatRoomCreator(boolean isChatRoomCreator) {
            intent_.putExtra("isChatRoomCreator", isChatRoomCreator);
            return this;
        }

        /**
         * Stored under "chatNotification", read back into isFromNotification.
         */
        public ChatRoomActivity_ .IntentBuilder_ isFromNotification(boolean isFromNotification) {
            intent_.putExtra("chatNotification", isFromNotification);
            return this;
        }

    }

}
