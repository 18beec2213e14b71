/*
 * Prepares ChatRoomInfoTabsActivity: before the superclass's onCreate it reads the two tab titles
 * and two alert texts, the extras and the socket, receiver, listener and UI-check helpers.
 * setContentView then binds the layout and the TabHost, lets each helper finish its view setup and
 * calls doAfterView. Every setContentView overload ends in afterSetContentView_, and setIntent
 * reads the extras again. IntentBuilder_ writes each extra under the key that injectExtras_ reads,
 * and two of those keys differ from the setter names.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.socket.ChatOnSocketConnector_;
import net.daum.android.cafe.util.UiCheckHandler_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * Subclass for ChatRoomInfoTabsActivity (the older AndroidAnnotations form): reads the tab titles,
 * alert texts and extras, creates the socket, receiver, listener and UI-check helpers, binds the
 * layout and its TabHost, then runs doAfterView. The extra keys are the ones init() checks.
 */
public final class ChatRoomInfoTabsActivity_
    extends ChatRoomInfoTabsActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The overridden setContentView runs afterSetContentView_, so the tabs' views are bound
        // and doAfterView has run before onCreate returns.
        setContentView(R.layout.chat_room_info_tabs);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        // The tab titles and alert texts are read before super.onCreate, so they are already set
        // for the superclass's onCreate and for doAfterView.
        infoTitle = resources_.getString(R.string.chat_room_info_tab_info);
        memberListTitle = resources_.getString(R.string.chat_room_info_tab_member_list);
        alertInputTitle = resources_.getString(R.string.chat_room_alert_input_title);
        alertInputPassword = resources_.getString(R.string.chat_room_alert_input_password);
        injectExtras_();
        chatOnSocketConnector = ChatOnSocketConnector_.getInstance_(this);
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
        chatOnReceiveListener = ChatRoomInfoTabsChatOnReceiveListener_.getInstance_(this);
        // Each helper comes from its getInstance_ factory; afterSetContentView_ later casts it to
        // its class with the trailing underscore, so a factory returning any other type would fail
        // there with a ClassCastException.
        uiCheckHandler = UiCheckHandler_.getInstance_(this);
    }

    /**
     * Binds the layout and the TabHost, then lets all four helpers finish their view setup before
     * doAfterView, so doAfterView sees bound views and prepared helpers.
     */
    private void afterSetContentView_() {
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        // The TabHost is looked up by the platform id android.R.id.tabhost, so chat_room_info_tabs
        // needs a TabHost with that id or the field is null.
        tabHost = ((TabHost) findViewById(android.R.id.tabhost));
        ((ChatOnSocketConnector_) chatOnSocketConnector).afterSetContentView_();
        ((ChatMessageReceiver_) chatMessageReceiver).afterSetContentView_();
        ((ChatRoomInfoTabsChatOnReceiveListener_) chatOnReceiveListener).afterSetContentView_();
        ((UiCheckHandler_) uiCheckHandler).afterSetContentView_();
        doAfterView();
    }

    /**
     * Each overload calls afterSetContentView_ after the view is set, so a later setContentView
     * call rebinds the fields and runs the helpers' setup and doAfterView again.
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

    public static ChatRoomInfoTabsActivity_.IntentBuilder_ intent(Context context) {
        return new ChatRoomInfoTabsActivity_.IntentBuilder_(context);
    }

    /**
     * A missing extras bundle leaves every field as it was; within the bundle, a missing key also
     * keeps that field's current value.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // One try covers the three object extras, so a failed cast is logged and any of the
            // three not yet read keep their values; for example, a wrong type under "cafeProfile"
            // leaves chatRoomInfo and chatMemberList unread.
            try {
                if (extras_.containsKey("cafeProfile")) {
                    chatCafeProfile = cast_(extras_.get("cafeProfile"));
                }
                if (extras_.containsKey("chatRoomInfo")) {
                    chatRoomInfo = cast_(extras_.get("chatRoomInfo"));
                }
                if (extras_.containsKey("chatMemberList")) {
                    chatMemberList = cast_(extras_.get("chatMemberList"));
                }
            } catch (ClassCastException e) {
                Log.e("ChatRoomInfoTabsActivit", "Could not cast extra to expected type, the field is left to its default value", e);
            }
            // getBoolean takes the field as its default, so a missing key keeps the current value;
            // the keys read are "isChatRoomOwner" and "isConnectFailed", matching the builder's
            // isOwner and isConnectFailed setters.
            isOwner = extras_.getBoolean("isChatRoomOwner", isOwner);
            isConnectFailed = extras_.getBoolean("isConnectFailed", isConnectFailed);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // The extras of a new intent are read into the fields here, but the tabs, the helpers and
        // doAfterView are not set up again.
        injectExtras_();
    }

    @SuppressWarnings("unchecked")
    private <T> T cast_(Object object) {
        return ((T) object);
    }

    /**
     * Builds the intent for this screen; each setter stores its extra under the key that
     * injectExtras_ reads, which for two setters is not the setter's name.
     */
    public static class IntentBuilder_ {

        private final Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatRoomInfoTabsActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public ChatRoomInfoTabsActivity_.IntentBuilder_ flags(int flags) {
            // setFlags replaces any flags that were set before instead of adding to them.
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            // With a context that is not an Activity it falls back to startActivity, so
            // requestCode is dropped and no result comes back.
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        public ChatRoomInfoTabsActivity_.IntentBuilder_ chatCafeProfile(ChatCafeProfile chatCafeProfile) {
            // The profile goes under "cafeProfile", the key that injectExtras_ reads, not under
            // the setter's name chatCafeProfile.
            intent_.putExtra("cafeProfile", chatCafeProfile);
            return this;
        }

        public ChatRoomInfoTabsActivity_.IntentBuilder_ chatRoomInfo(ChatRoomInfo chatRoomInfo) {
            intent_.putExtra("chatRoomInfo", chatRoomInfo);
            return this;
        }

        public ChatRoomInfoTabsActivity_.IntentBuilder_ chatMemberList(ChatMemberList chatMemberList) {
            intent_.putExtra("chatMemberList", chatMemberList);
            return this;
        }

        public ChatRoomInfoTabsActivity_.IntentBuilder_ isOwner(boolean isOwner) {
            // The owner flag is stored under "isChatRoomOwner", which is the key that
            // injectExtras_ reads into isOwner.
            intent_.putExtra("isChatRoomOwner", isOwner);
            return this;
        }

        public ChatRoomInfoTabsActivity_.IntentBuilder_ isConnectFailed(boolean isConnectFailed) {
            intent_.putExtra("isConnectFailed", isConnectFailed);
            return this;
        }

    }

}
