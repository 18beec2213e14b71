/*
 * Shows a chat member's profile screen. onCreate builds the manager and a view holder over the
 * info layout. onPostCreate reads the group code and target user id from the intent and asks the
 * view holder to show that profile. Results come back through the callback methods, which render
 * the profile, swap in a no-permission view, or show an alert whose confirmation closes the
 * screen.
 */
package net.daum.android.cafe.activity.chat;

import android.os.Bundle;

import net.daum.android.cafe.model.profile.ProfileModel;

import net.daum.android.cafe.activity.chat.manager.ChatProfileManager;
import unnamed.ChatProfileViewHolder;
import unnamed.CafeAlertDialogs;
import unnamed.DialogClickListener2;
import net.daum.android.cafe.R;
import unnamed.BaseActivity;

/**
 * Shows another member's chat profile; the manager reports results back through the
 * ChatProfileAPICallback methods below.
 */
public class ChatProfileActivity extends BaseActivity implements ChatProfileManager.ChatProfileAPICallback {
    public ChatProfileManager chatProfileManager;
    public ChatProfileViewHolder profileView;

    /**
     * Creates the manager lazily, under a lock on the activity, with a double null check. onCreate
     * also assigns the field directly, so after onCreate this returns that instance.
     */
    public ChatProfileManager getChatProfileManager() {
        if (this.chatProfileManager == null) {
            synchronized (this) {
                if (this.chatProfileManager == null) {
                    this.chatProfileManager = new ChatProfileManager(this, this);
                }
            }
        }
        return this.chatProfileManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_profile);
        // The activity passes itself as both the context and the callback.
        this.chatProfileManager = new ChatProfileManager(this, this);
        this.profileView = new ChatProfileViewHolder(this, findViewById(R.id.activity_chat_profile_info_layout), getIntent());
    }

    @Override
    public void onFailed(boolean noPermission) {
        // A permission failure keeps the screen open and shows a no-permission view in place of
        // the profile.
        if (noPermission) {
            this.profileView.showNoPermView();
            return;
        }
        // Confirming the failure closes the screen.
        DialogClickListener2 listener = this::finish;
        CafeAlertDialogs.showCafeAlertDialog(this, R.string.chat_message_request_fail, listener);
    }

    @Override
    public void onGetProfileInfo(ProfileModel profile) {
        this.profileView.renderProfileInfo(profile);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Either extra may be absent, in which case a null id is passed on.
        String grpCode = getIntent().getStringExtra("GRP_CODE");
        String targetUserId = getIntent().getStringExtra("TARGET_USER_ID");
        this.profileView.showProfileInfo(grpCode, targetUserId);
    }
}
