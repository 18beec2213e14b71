/*
 * Prepares EntreeSecretChatRoomActivity before its own logic runs: onCreate fills the notice
 * strings, the extras and the three chat helpers, then setContentView binds the views and the
 * enter button and hands over to doAfterView. Every setContentView overload ends in
 * afterSetContentView_, so the binding and doAfterView run again whenever the content view is set
 * again. The extras are read again on setIntent. IntentBuilder_ writes the extras under the same
 * keys that injectExtras_ reads, so a screen started through it finds its room, profile and
 * notification flag.
 */
package net.daum.android.cafe.legacychat.activity.entree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.activity.EntreeSecretChatRoomChatOnReceiveListener_;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.socket.ChatOnSocketConnector_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * Subclass for EntreeSecretChatRoomActivity (the older AndroidAnnotations form): reads the extras,
 * the notice strings and the socket, receiver and listener helpers, binds the views of
 * activity_chat_secret and the enter button, then runs doAfterView.
 */
public final class EntreeSecretChatRoomActivity_
    extends EntreeSecretChatRoomActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Helpers and extras first: doAfterView, reached from setContentView, uses them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The overridden setContentView runs afterSetContentView_, so by the time onCreate returns
        // the views are bound and doAfterView has already run.
        setContentView(R.layout.activity_chat_secret);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        // The notice texts are read before super.onCreate, so they are already set when the
        // superclass's onCreate and doAfterView run.
        noticeWrongPassword = resources_.getString(R.string.chat_enter_room_notice_wrong_password);
        noticeNotExist = resources_.getString(R.string.chat_enter_room_notice_not_exist);
        noticeFull = resources_.getString(R.string.chat_enter_room_notice_full);
        injectExtras_();
        // Each helper comes from its getInstance_ factory, and afterSetContentView_ later casts it
        // to ChatOnSocketConnector_, ChatMessageReceiver_ or
        // EntreeSecretChatRoomChatOnReceiveListener_, so a factory that returned any other type
        // would fail there with a ClassCastException.
        chatOnSocketConnector = ChatOnSocketConnector_.getInstance_(this);
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
        chatOnReceiveListener = EntreeSecretChatRoomChatOnReceiveListener_.getInstance_(this);
    }

    /**
     * Binds the views by id, wires the enter button and lets each helper finish its own view setup
     * before doAfterView, so doAfterView sees bound views and prepared helpers.
     */
    private void afterSetContentView_() {
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        enterBtn = ((Button) findViewById(R.id.enter_btn));
        passwordView = ((TextView) findViewById(R.id.password_view));
        roomInfoTextView = ((TextView) findViewById(R.id.room_info_text_view));
        passwordEditTextView = ((EditText) findViewById(R.id.password_edit_text_view));
        // findViewById gives null when the layout has no enter_btn, so the listener that calls
        // onClickForEnter is attached only if the button exists.
        if (enterBtn != null) {
            enterBtn.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onClickForEnter();
                }

            }
            );
        }
        ((ChatOnSocketConnector_) chatOnSocketConnector).afterSetContentView_();
        ((ChatMessageReceiver_) chatMessageReceiver).afterSetContentView_();
        ((EntreeSecretChatRoomChatOnReceiveListener_) chatOnReceiveListener).afterSetContentView_();
        doAfterView();
    }

    /**
     * All three overloads call afterSetContentView_ after the view is set, so any later
     * setContentView call rebinds the fields, attaches a new click listener and runs the helpers'
     * setup and doAfterView again.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close item is consumed here by returning true after onClickForClose; every other
        // item goes to the superclass.
        if (item.getItemId() == R.id.chat_menu_close) {
            onClickForClose();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static EntreeSecretChatRoomActivity_.IntentBuilder_ intent(Context context) {
        return new EntreeSecretChatRoomActivity_.IntentBuilder_(context);
    }

    /**
     * A missing extras bundle or a missing key leaves the field as it was, so each field keeps its
     * previous or default value instead of being cleared.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("chatRoomInfo")) {
                try {
                    // cast_ does not check the type itself; a ClassCastException is raised at this
                    // assignment to the typed field, so it is caught here, logged, and
                    // chatRoomInfo keeps its value.
                    chatRoomInfo = cast_(extras_.get("chatRoomInfo"));
                } catch (ClassCastException e) {
                    Log.e("EntreeSecretChatRoomActi", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            if (extras_.containsKey("chatCafeProfile")) {
                try {
                    chatCafeProfile = cast_(extras_.get("chatCafeProfile"));
                } catch (ClassCastException e) {
                    Log.e("EntreeSecretChatRoomActi", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
            // Set by the chat room when a notification opens a secret room: the password then
            // comes with the room key.
            if (extras_.containsKey("isFormNotification")) {
                isFormNotification = extras_.getBoolean("isFormNotification");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading again on setIntent updates chatRoomInfo, chatCafeProfile and isFormNotification
        // from the new intent; the views, the helpers and doAfterView are not run again here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @SuppressWarnings("unchecked")
    private <T> T cast_(Object object) {
        return ((T) object);
    }

    /**
     * Builds the intent for this screen: each setter puts its extra under the key that
     * injectExtras_ looks for, for example chatRoomInfo(info) stores it under "chatRoomInfo".
     */
    public static class IntentBuilder_ {

        private final Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, EntreeSecretChatRoomActivity_.class);
        }

        public Intent get() {
            // The builder's own Intent is returned, so setters called after get() still change it.
            return intent_;
        }

        public EntreeSecretChatRoomActivity_.IntentBuilder_ flags(int flags) {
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

        public EntreeSecretChatRoomActivity_.IntentBuilder_ chatRoomInfo(ChatRoomInfo chatRoomInfo) {
            intent_.putExtra("chatRoomInfo", chatRoomInfo);
            return this;
        }

        public EntreeSecretChatRoomActivity_.IntentBuilder_ chatCafeProfile(ChatCafeProfile chatCafeProfile) {
            intent_.putExtra("chatCafeProfile", chatCafeProfile);
            return this;
        }

        public EntreeSecretChatRoomActivity_.IntentBuilder_ isFormNotification(boolean isFormNotification) {
            intent_.putExtra("isFormNotification", isFormNotification);
            return this;
        }

    }

}
