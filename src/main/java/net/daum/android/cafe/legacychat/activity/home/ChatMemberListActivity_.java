/*
 * Prepares ChatMemberListActivity: onCreate reads the grpcode and name extras before the
 * superclass's onCreate, then setContentView binds the list, search, nickname and count views and
 * the refresh button and calls doAfterView. Every setContentView overload ends in
 * afterSetContentView_, so setting the content view again rebinds the views and runs doAfterView
 * again. IntentBuilder_ writes both extras under the keys that injectExtras_ reads.
 */
package net.daum.android.cafe.legacychat.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.widget.NicknameScrollView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

/**
 * Subclass for ChatMemberListActivity (the older AndroidAnnotations form, the chat home's member
 * tab): reads the cafe code and name extras, binds the views of chat_member_list and the
 * no-result refresh button, then runs doAfterView.
 */
public final class ChatMemberListActivity_
    extends ChatMemberListActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate and before setContentView, so grpcode and name
        // are already set when doAfterView runs.
        injectExtras_();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_member_list);
    }

    private void afterSetContentView_() {
        refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.pull_down_refresh_wrapper));
        errorLayout = ((ErrorLayout) findViewById(R.id.error_layout));
        searchEditText = ((EditText) findViewById(R.id.search_edit_text));
        nicknameScrollView = ((NicknameScrollView) findViewById(R.id.nickname_scroll_view));
        listView = ((ListView) findViewById(R.id.list_view));
        chatUserCountView = ((TextView) findViewById(R.id.chat_user_count_view));
        View refreshButton = findViewById(R.id.btn_refresh);
        // btn_refresh may be missing from the layout; the listener that calls onCickRefresh is
        // attached only when the view is found.
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onCickRefresh();
                }

            }
            );
        }
        // Called last, after every field above is assigned, so doAfterView can use the bound
        // views.
        doAfterView();
    }

    /**
     * Each overload calls afterSetContentView_ after the view is set, so a later setContentView
     * call rebinds the fields, adds another refresh listener and runs doAfterView again.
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

    public static ChatMemberListActivity_.IntentBuilder_ intent(Context context) {
        return new ChatMemberListActivity_.IntentBuilder_(context);
    }

    /**
     * Each string is set only when its key is present, and a missing bundle or key keeps the
     * current value; a key stored with a null value sets the field to null.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("grpcode")) {
                grpcode = extras_.getString("grpcode");
            }
            if (extras_.containsKey("name")) {
                name = extras_.getString("name");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The extras of a new intent replace grpcode and name here, but the views and doAfterView
        // are not run again.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Offers start() and get() but no startForResult; setters store grpcode and name under the
     * keys injectExtras_ reads.
     */
    public static class IntentBuilder_ {

        private final Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, ChatMemberListActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public ChatMemberListActivity_.IntentBuilder_ flags(int flags) {
            // setFlags replaces any flags that were set before instead of adding to them.
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public ChatMemberListActivity_.IntentBuilder_ grpcode(String grpcode) {
            intent_.putExtra("grpcode", grpcode);
            return this;
        }

        public ChatMemberListActivity_.IntentBuilder_ name(String name) {
            intent_.putExtra("name", name);
            return this;
        }

    }

}
