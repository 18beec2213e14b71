/*
 * Hosts a grid screen for picking a chat room skin, binding its grid and layout views and filling
 * the chatSkin field from the launching Intent. onCreate first reads the extras, then runs the
 * superclass onCreate, then sets the layout. Every setContentView variant rebinds the views and
 * calls doAfterView, so the fields are set before that hook runs. The nested builder writes
 * chatSkin under the same "chatSkin" key that injectExtras_ reads.
 */
package net.daum.android.cafe.legacychat.activity.make;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.googlecode.androidannotations.api.SdkVersionHelper;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatSkin;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ChatRoomSkinActivity_
    extends ChatRoomSkinActivity
{

    /**
     * Looks up the grid and layout views by id in the current content view, then calls
     * doAfterView. An id missing from the inflated layout leaves its field null.
     */
    private void afterSetContentView_() {
        this.gridView = ((GridView) findViewById(R.id.chat_room_skin_grid));
        this.cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        doAfterView();
    }

    public static ChatRoomSkinActivity_.IntentBuilder_ intent(Context context) {
        return new ChatRoomSkinActivity_.IntentBuilder_(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate, so chatSkin is already set when the
        // superclass onCreate runs. The content view is set afterwards.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room_skin);
    }

    private void init_(Bundle savedInstanceState) {
        injectExtras_();
    }

    /**
     * Each setContentView overload calls afterSetContentView_ after the superclass call, so any of
     * them rebinds the views and runs doAfterView again.
     */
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
        // onBackPressed was added in API level 5, so on older platforms a first, non-repeated back
        // key press calls it here. The key event still goes on to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras, or without the "chatSkin" key, chatSkin keeps whatever value it had. An
        // extra of another type raises ClassCastException, which is logged and leaves the field
        // unchanged.
        if (extras_!= null) {
            if (extras_.containsKey("chatSkin")) {
                try {
                    // A null value stored under the key passes the cast, so chatSkin becomes null.
                    this.chatSkin = ((ChatSkin) cast_(extras_.get("chatSkin")));
                } catch (ClassCastException e) {
                    Log.e("ChatRoomSkinActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
                }
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras so that chatSkin follows the replacement Intent.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_ {
        private final Intent intent_;
        private Context context_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatRoomSkinActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * Only an Activity context can receive a result. Any other context falls back to a plain
         * startActivity, and the request code is dropped.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        public ChatRoomSkinActivity_.IntentBuilder_ flags(int flags) {
            // setFlags replaces all flags already on the Intent rather than adding to them.
            intent_.setFlags(flags);
            return this;
        }

        public ChatRoomSkinActivity_.IntentBuilder_ chatSkin(ChatSkin chatSkin) {
            // The key must stay "chatSkin" to match the lookup in injectExtras_.
            intent_.putExtra("chatSkin", chatSkin);
            return this;
        }
    }

    private <T> T cast_(Object object) {
        return ((T) object);
    }

}
