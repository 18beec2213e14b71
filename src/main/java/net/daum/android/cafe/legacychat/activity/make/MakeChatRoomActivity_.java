/*
 * Drives the screen for creating a chat room. It binds the skin name text, the room info form and
 * the layout, and reads the invite member list and cafe profile from the launching Intent. init_
 * loads two notice strings, injects the extras, and fetches the receive listener, the socket
 * connector and the message receiver with this activity as their context. Each setContentView call
 * then binds the views and runs those three helpers' own view hooks before doAfterView. Results
 * from the two sub-screens arrive in onActivityResult and are routed by request code.
 */
package net.daum.android.cafe.legacychat.activity.make;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.googlecode.androidannotations.api.SdkVersionHelper;

import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector_;
import net.daum.android.cafe.legacychat.widget.ChatRoomInfoForm;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class MakeChatRoomActivity_
    extends MakeChatRoomActivity
{

    private void afterSetContentView_() {
        this.skinText = ((TextView) findViewById(R.id.chat_room_skin_name));
        this.chatRoomInfoForm = ((ChatRoomInfoForm) findViewById(R.id.chat_room_info_form));
        this.cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        ((MakeChatRoomCafeOnReceiveListener_) this.cafeOnReceiveListener).afterSetContentView_();
        ((CafeOnSocketConnector_) this.cafeOnSocketConnector).afterSetContentView_();
        ((ChatMessageReceiver_) this.chatMessageReceiver).afterSetContentView_();
        // The three helper hooks above run before doAfterView, so the helpers have their views in
        // place when it runs. The casts depend on init_ having stored instances of those exact
        // helper types.
        doAfterView();
    }

    public static MakeChatRoomActivity_.IntentBuilder_ intent(Context context) {
        return new MakeChatRoomActivity_.IntentBuilder_(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ runs before super.onCreate, so the strings, extras and helpers are all ready for
        // the superclass onCreate. The layout is set last, which triggers view binding.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_chat_room);
    }

    private void init_(Bundle savedInstanceState) {
        // Both notice strings come from resources once per creation, before any view exists.
        Resources resources = this.getResources();
        makeNoticeBlockChatting = resources.getString(R.string.chat_room_make_notice_block_chatting);
        makeNoticeNotCafeInfo = resources.getString(R.string.chat_room_make_notice_not_cafe_info);
        injectExtras_();
        // The helpers are created after the extras are injected, so any extra-backed field is
        // already set when they are built.
        cafeOnReceiveListener = MakeChatRoomCafeOnReceiveListener_.getInstance_(this);
        cafeOnSocketConnector = CafeOnSocketConnector_.getInstance_(this);
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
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
            // Each key is checked on its own. A missing key keeps the field's current value, a
            // wrongly typed value is logged and skipped, and a null value sets the field to null.
            if (extras_.containsKey("chatInviteMemberList")) {
                try {
                    this.chatInviteMemberList = ((ChatMemberList) cast_(extras_.get("chatInviteMemberList")));
                } catch (ClassCastException e) {
                    Log.e("MakeChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            // The extra key "cafeProfile" differs from the field name chatCafeProfile. The
            // builder's chatCafeProfile method writes this same key.
            if (extras_.containsKey("cafeProfile")) {
                try {
                    this.chatCafeProfile = ((ChatCafeProfile) cast_(extras_.get("cafeProfile")));
                } catch (ClassCastException e) {
                    Log.e("MakeChatRoomActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-injects both extras from the new Intent. The helpers from init_ are kept and not
        // recreated.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 goes to the invite result handler and 2 to the skin result handler. Any
        // other code is ignored after the superclass call, so callers launching those screens must
        // use these exact codes.
        switch (requestCode) {
            case 1:
                onActivityResultForChatInvite(resultCode, data);
                break;
            case 2:
                onActivityResultForChatSkin(resultCode, data);
                break;
            default:
                break;
        }
    }

    public static class IntentBuilder_ {
        private final Intent intent_;
        private Context context_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, MakeChatRoomActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * Without an Activity context this becomes a plain start, and onActivityResult never
         * receives the result.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        public MakeChatRoomActivity_.IntentBuilder_ flags(int flags) {
            // This overwrites any flags set earlier on the same builder.
            intent_.setFlags(flags);
            return this;
        }

        public MakeChatRoomActivity_.IntentBuilder_ chatInviteMemberList(ChatMemberList chatInviteMemberList) {
            intent_.putExtra("chatInviteMemberList", chatInviteMemberList);
            return this;
        }

        public MakeChatRoomActivity_.IntentBuilder_ chatCafeProfile(ChatCafeProfile chatCafeProfile) {
            // Stored under "cafeProfile" so that injectExtras_ finds it.
            intent_.putExtra("cafeProfile", chatCafeProfile);
            return this;
        }
    }

    private <T> T cast_(Object object) {
        return ((T) object);
    }

}
