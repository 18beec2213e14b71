/*
 * Prepares the whisper screen. onCreate first reads the chatCafeProfile, chatRoomInfo and
 * chatMemberList extras and gets the UI check handler, then calls super.onCreate and sets the
 * chat_whisper layout. Setting any content view binds the layout, search view, refresh wrapper,
 * list and the two empty-state layouts, and wires the refresh button and member clicks. It then
 * lets the UI check handler bind its own views and runs doAfterView. setIntent reads the extras
 * again, and IntentBuilder_ writes the same three keys that the injector reads.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.widget.NicknameSearchView;
import net.daum.android.cafe.util.UiCheckHandler_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

/**
 * Subclass for ChatWhisperActivity (the older AndroidAnnotations form): reads the room, profile
 * and member list extras, binds the views of chat_whisper, the member click and the empty state's
 * refresh button, then runs doAfterView.
 */
public final class ChatWhisperActivity_
    extends ChatWhisperActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras and the handler are set before super.onCreate, so the parent finds them filled
        // from its first line.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_whisper);
    }

    private void init_(Bundle savedInstanceState) {
        injectExtras_();
        uiCheckHandler = UiCheckHandler_.getInstance_(this);
    }

    private void afterSetContentView_() {
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        searchView = ((NicknameSearchView) findViewById(R.id.search_view));
        listRefreshWrap = ((PullDownRefreshWrapper) findViewById(R.id.list_refresh_wrap));
        listView = ((ListView) findViewById(R.id.list_view));
        noItemErrorLayout = ((LinearLayout) findViewById(R.id.no_item_error));
        noSearchResultLayout = ((LinearLayout) findViewById(R.id.no_search_result_error));
        // The button is kept only as a local, since all it needs is its click listener.
        View refreshButton = findViewById(R.id.no_item_error_refresh_button);
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // onCickRefresh is called under that exact name.
                    onCickRefresh();
                }

            }
            );
        }
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The footer row carries no member.
                    Object item = parent.getAdapter().getItem(position);
                    // Any row that is not a ChatMember passes null, so
                    // onItemClickForWhisperNickname has to accept null.
                    onItemClickForWhisperNickname(item instanceof ChatMember ? (ChatMember) item : null);
                }

            }
            );
        }
        ((UiCheckHandler_) uiCheckHandler).afterSetContentView_();
        // doAfterView comes after the handler's own binding, so both the activity's views and the
        // handler are ready.
        doAfterView();
    }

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

    public static ChatWhisperActivity_.IntentBuilder_ intent(Context context) {
        return new ChatWhisperActivity_.IntentBuilder_(context);
    }

    private void injectExtras_() {
        // getExtras answers null for an intent without extras; every field then keeps its current
        // value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // One try covers all three keys: if chatCafeProfile holds a value of the wrong type,
            // the exception skips chatRoomInfo and chatMemberList as well, even when they are
            // present.
            try {
                if (extras_.containsKey("chatCafeProfile")) {
                    // The type check happens where cast_'s result is assigned to the typed field,
                    // so a mismatch throws ClassCastException on this line.
                    chatCafeProfile = cast_(extras_.get("chatCafeProfile"));
                }
                if (extras_.containsKey("chatRoomInfo")) {
                    chatRoomInfo = cast_(extras_.get("chatRoomInfo"));
                }
                if (extras_.containsKey("chatMemberList")) {
                    chatMemberList = cast_(extras_.get("chatMemberList"));
                }
            } catch (ClassCastException e) {
                Log.e("ChatWhisperActivity_", "Could not cast extra to expected type, the field is left to its default value", e);
            }
        }
    }

    /**
     * Only keys present in the new intent are reassigned; a key the new intent lacks leaves the
     * old field value in place.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    @SuppressWarnings("unchecked")
    private <T> T cast_(Object object) {
        return ((T) object);
    }

    public static class IntentBuilder_ {

        private final Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatWhisperActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public ChatWhisperActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * From a context that is not an Activity, this falls back to a plain start, so no result
         * comes back for requestCode.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

        /**
         * The key strings here must match those in injectExtras_, or the value is never read back.
         */
        public ChatWhisperActivity_.IntentBuilder_ chatCafeProfile(ChatCafeProfile chatCafeProfile) {
            intent_.putExtra("chatCafeProfile", chatCafeProfile);
            return this;
        }

        public ChatWhisperActivity_.IntentBuilder_ chatRoomInfo(ChatRoomInfo chatRoomInfo) {
            intent_.putExtra("chatRoomInfo", chatRoomInfo);
            return this;
        }

        public ChatWhisperActivity_.IntentBuilder_ chatMemberList(ChatMemberList chatMemberList) {
            intent_.putExtra("chatMemberList", chatMemberList);
            return this;
        }

    }

}
