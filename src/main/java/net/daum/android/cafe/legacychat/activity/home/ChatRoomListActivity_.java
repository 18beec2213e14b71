/*
 * Prepares ChatRoomListActivity: before the superclass's onCreate it reads the notice strings and
 * the grpcode extra, creates the progress dialog and gets the socket, receiver and listener
 * helpers. setContentView then binds the list and error views, wires the refresh button and room
 * clicks, lets each helper finish its view setup and calls doAfterView. Every setContentView
 * overload ends in afterSetContentView_, so setting the content view again repeats this binding.
 * IntentBuilder_ stores grpcode under the key that injectExtras_ reads.
 */
package net.daum.android.cafe.legacychat.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.activity.ChatRoomListChatOnReceiveListener_;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.socket.ChatOnSocketConnector_;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

/**
 * Subclass for ChatRoomListActivity (the older AndroidAnnotations form, the chat home's room tab):
 * reads the cafe code extra and the notice strings, creates the socket, receiver and listener
 * helpers and the progress dialog, binds the views of chat_room_list, the room click and the
 * no-room refresh button, then runs doAfterView.
 */
public final class ChatRoomListActivity_
    extends ChatRoomListActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run before setContentView, because afterSetContentView_ casts the helpers
        // that init_ assigns; if they were still null the cast would pass but the call on them
        // would fail.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room_list);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        // The notice texts are read from resources before super.onCreate, so they are already set
        // for the superclass's onCreate and for doAfterView.
        noticeNotExists = resources_.getString(R.string.chat_enter_room_notice_not_exist);
        noticeFull = resources_.getString(R.string.chat_enter_room_notice_full);
        noticeKick = resources_.getString(R.string.chat_enter_room_notice_kick);
        injectExtras_();
        // The progress dialog is created here, before the content view exists, so it is ready when
        // doAfterView runs.
        progressDialog = new CafeProgressDialog(this);
        chatOnSocketConnector = ChatOnSocketConnector_.getInstance_(this);
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
        chatOnReceiveListener = ChatRoomListChatOnReceiveListener_.getInstance_(this);
    }

    /**
     * Binds the views by id and attaches the refresh and item listeners, then lets each helper
     * finish its own view setup before doAfterView runs with everything in place.
     */
    private void afterSetContentView_() {
        listRefreshWrap = ((PullDownRefreshWrapper) findViewById(R.id.list_refresh_wrap));
        listView = ((ListView) findViewById(R.id.list_view));
        errorLayout = ((ErrorLayout) findViewById(R.id.error_layout));
        chatRoomCountView = ((TextView) findViewById(R.id.chat_room_count_view));
        footerNoItemErrorLayout = ((LinearLayout) findViewById(R.id.footer_no_item_error_layout));
        bottomBorderView = findViewById(R.id.bottom_border_view);
        View refreshButton = findViewById(R.id.refresh_button);
        // refresh_button may be missing from the layout; the listener is attached only when the
        // view is found.
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onClickRefreshButton();
                }

            }
            );
        }
        // The item listener is set only when list_view exists in the layout.
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is taken from the adapter the list hands to the listener, which may
                    // be a wrapping adapter rather than the list's own.
                    Object item = parent.getAdapter().getItem(position);
                    // An item that is not a ChatRoomInfo, null included, is passed on as null
                    // instead of failing on a cast, so onItemClickForRoomList has to handle null.
                    onItemClickForRoomList(item instanceof ChatRoomInfo ? (ChatRoomInfo) item : null);
                }

            }
            );
        }
        ((ChatOnSocketConnector_) chatOnSocketConnector).afterSetContentView_();
        ((ChatMessageReceiver_) chatMessageReceiver).afterSetContentView_();
        ((ChatRoomListChatOnReceiveListener_) chatOnReceiveListener).afterSetContentView_();
        doAfterView();
    }

    /**
     * Each overload calls afterSetContentView_ after the view is set, so a later setContentView
     * call rebinds the fields, attaches new listeners and runs the helpers' setup and doAfterView
     * again.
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

    public static ChatRoomListActivity_.IntentBuilder_ intent(Context context) {
        return new ChatRoomListActivity_.IntentBuilder_(context);
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Only grpcode is read; a missing bundle or key keeps its current value, and a key stored
        // with a null value sets it to null.
        if (extras_ != null && extras_.containsKey("grpcode")) {
            grpcode = extras_.getString("grpcode");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent's grpcode replaces the current one here; the list, the helpers and
        // doAfterView are not set up again.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Offers start() and get() but no startForResult; grpcode is stored under the key that
     * injectExtras_ reads.
     */
    public static class IntentBuilder_ {

        private final Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatRoomListActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public ChatRoomListActivity_.IntentBuilder_ flags(int flags) {
            // setFlags replaces any flags that were set before instead of adding to them.
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public ChatRoomListActivity_.IntentBuilder_ grpcode(String grpcode) {
            intent_.putExtra("grpcode", grpcode);
            return this;
        }

    }

}
