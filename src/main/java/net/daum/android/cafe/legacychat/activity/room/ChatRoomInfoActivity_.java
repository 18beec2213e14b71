/*
 * Shows a chat room's information. It binds the room info form and wires the invite item to
 * onClickForInvite. Nothing is read from the Intent, so init_ does no work. onCreate runs the
 * superclass setup and then sets the layout, which binds the form and calls doAfterView.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.api.SdkVersionHelper;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.widget.ChatRoomInfoForm;

public final class ChatRoomInfoActivity_
    extends ChatRoomInfoActivity
{

    private void afterSetContentView_() {
        this.chatRoomInfoForm = ((ChatRoomInfoForm) findViewById(R.id.chat_room_info_form));
        {
            // The invite listener is attached only if the layout contains this item, and it is
            // re-attached on every setContentView.
            View view = findViewById(R.id.chat_room_item_invite);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ChatRoomInfoActivity_.this.onClickForInvite();
                    }

                });
            }
        }
        // doAfterView runs after the form field and the invite listener are both set.
        doAfterView();
    }

    public static ChatRoomInfoActivity_.IntentBuilder_ intent(Context context) {
        return new ChatRoomInfoActivity_.IntentBuilder_(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ is empty, so no fields are prepared before the superclass onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room_info);
    }

    private void init_(Bundle savedInstanceState) {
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
        // Below API level 5 onBackPressed does not exist in the platform, so a first back press
        // calls it here. The event still passes to the superclass.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class IntentBuilder_ {
        private final Intent intent_;
        private Context context_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatRoomInfoActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * If the context is not an Activity, the screen starts normally, and no result comes back
         * for this request code.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        /**
         * The given flags overwrite any flags already on the Intent.
         */
        public ChatRoomInfoActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }
    }

}
