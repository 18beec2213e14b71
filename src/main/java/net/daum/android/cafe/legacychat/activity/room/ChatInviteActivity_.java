/*
 * Runs the screen for inviting members to a chat. It binds a search box, a nickname scroller, a
 * pull-down-refresh list and its wrapper, and wires the empty-list refresh button. Four extras are
 * read from the launching Intent: join level, room info, member list and cafe profile. init_ also
 * loads the completion string and fetches the message receiver, UI check handler, socket connector
 * and receive listener for this activity. On each setContentView those four helpers run their view
 * hooks, then doAfterView. The nested builder writes the same keys that injectExtras_ reads.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.googlecode.androidannotations.api.SdkVersionHelper;

import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.activity.ChatInviteCafeOnReceiveListener_;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector_;
import net.daum.android.cafe.legacychat.widget.NicknameScrollView;
import net.daum.android.cafe.util.UiCheckHandler_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class ChatInviteActivity_
    extends ChatInviteActivity
{

    /**
     * Each lookup yields null if the current layout lacks that id. The fields are reassigned every
     * time a content view is set.
     */
    private void afterSetContentView_() {
        this.cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        this.textView = ((TextView) findViewById(R.id.text_view));
        this.searchEditText = ((EditText) findViewById(R.id.chat_invite_search_edit_text));
        this.nicknameScrollView = ((NicknameScrollView) findViewById(R.id.chat_invite_nickname_scroll_view));
        this.listView = ((ListView) findViewById(R.id.chat_invite_list));
        this.refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.chat_invite_list_refresh_wrap));
        {
            // The listener is attached only when the layout contains the refresh button, so a
            // layout without it skips wiring silently.
            View view = findViewById(R.id.no_item_error_refresh_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Forwards the click to onCickRefresh on the enclosing activity.
                        ChatInviteActivity_.this.onCickRefresh();
                    }

                });
            }
        }
        ((ChatMessageReceiver_) this.chatMessageReceiver).afterSetContentView_();
        ((UiCheckHandler_) this.uiCheckHandler).afterSetContentView_();
        ((CafeOnSocketConnector_) this.cafeOnSocketConnector).afterSetContentView_();
        ((ChatInviteCafeOnReceiveListener_) this.cafeOnReceiveListener).afterSetContentView_();
        // All four helper hooks have already run when doAfterView is reached. Their casts depend
        // on init_ having stored those helper types.
        doAfterView();
    }

    public static ChatInviteActivity_.IntentBuilder_ intent(Context context) {
        return new ChatInviteActivity_.IntentBuilder_(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Running init_ first means the string, extras and helpers exist before super.onCreate.
        // The layout is set afterwards, which binds the views.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_invite);
    }

    private void init_(Bundle savedInstanceState) {
        // inviteComplete is read once per creation.
        inviteComplete = getResources().getString(R.string.chat_invite_complete);
        injectExtras_();
        // The helpers are fetched after the extras are injected and are not recreated by later
        // setIntent calls.
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
        uiCheckHandler = UiCheckHandler_.getInstance_(this);
        cafeOnSocketConnector = CafeOnSocketConnector_.getInstance_(this);
        cafeOnReceiveListener = ChatInviteCafeOnReceiveListener_.getInstance_(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // The key "chatJoinLevel" fills joinLevel and "cafeProfile" fills chatCafeProfile, so
            // key and field names differ for these two. The builder uses these same keys.
            if (extras_.containsKey("chatJoinLevel")) {
                try {
                    this.joinLevel = ((String) cast_(extras_.get("chatJoinLevel")));
                } catch (ClassCastException e) {
                    Log.e("ChatInviteActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            // Every key is handled independently. A missing key keeps the field's value, a wrongly
            // typed value is logged and leaves the field alone, and a null value sets the field to
            // null.
            if (extras_.containsKey("chatRoomInfo")) {
                try {
                    this.chatRoomInfo = ((ChatRoomInfo) cast_(extras_.get("chatRoomInfo")));
                } catch (ClassCastException e) {
                    Log.e("ChatInviteActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("chatMemberList")) {
                try {
                    this.chatMemberList = ((ChatMemberList) cast_(extras_.get("chatMemberList")));
                } catch (ClassCastException e) {
                    Log.e("ChatInviteActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("cafeProfile")) {
                try {
                    this.chatCafeProfile = ((ChatCafeProfile) cast_(extras_.get("cafeProfile")));
                } catch (ClassCastException e) {
                    Log.e("ChatInviteActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The four fields are refreshed from the replacement Intent's extras.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_ {
        private final Intent intent_;
        private Context context_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatInviteActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * For a non-Activity context the screen starts without a result, and the request code is
         * ignored.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        /**
         * setFlags replaces all flags previously set on this Intent.
         */
        public ChatInviteActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public ChatInviteActivity_.IntentBuilder_ joinLevel(String joinLevel) {
            // Written under "chatJoinLevel" to match injectExtras_.
            intent_.putExtra("chatJoinLevel", joinLevel);
            return this;
        }

        public ChatInviteActivity_.IntentBuilder_ chatRoomInfo(ChatRoomInfo chatRoomInfo) {
            intent_.putExtra("chatRoomInfo", chatRoomInfo);
            return this;
        }

        public ChatInviteActivity_.IntentBuilder_ chatMemberList(ChatMemberList chatMemberList) {
            intent_.putExtra("chatMemberList", chatMemberList);
            return this;
        }

        public ChatInviteActivity_.IntentBuilder_ chatCafeProfile(ChatCafeProfile chatCafeProfile) {
            intent_.putExtra("cafeProfile", chatCafeProfile);
            return this;
        }
    }

    private <T> T cast_(Object object) {
        return ((T) object);
    }

}
