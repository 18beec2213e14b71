/*
 * Runs a single chat room screen. onCreate builds controllers for the navigation bar, message list
 * and input bar, and registers the room with a shared registry. onPostCreate then asks the manager
 * to load messages, and the manager reports back through the ChatRoomListener methods. Those
 * callbacks refresh the controllers, disable the input bar with a reason text, show alerts or
 * close the screen. The chat info comes from the launching intent and is held by the manager,
 * which the controllers and menus read and change.
 */
package net.daum.android.cafe.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.activity.chat.controller.ChatRoomNavigationBarController;
import net.daum.android.cafe.activity.chat.manager.ChatRoomManager;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;
import net.daum.android.cafe.model.chat.SendMsgUnavailableReason;

import unnamed.ChatRoomBaseActivity;
import androidx.core.content.IntentCompat;
import net.daum.android.cafe.activity.chat.controller.ChatRoomInputBarController;
import net.daum.android.cafe.activity.chat.controller.ChatRoomMessageController;
import unnamed.CafeAlertDialogs;
import unnamed.CafeTextUtils;
import unnamed.ChatEventBus;
import unnamed.ChatRoomListener;
import unnamed.ChatRoomRegistry;
import unnamed.DialogClickListener2;
import net.daum.android.cafe.R;

public class ChatRoomActivity extends ChatRoomBaseActivity implements ChatRoomListener {
    public ChatRoomMessageController chatMessageView;
    public ChatEventBus chatRoomCallback;
    public View disabledView;
    public ChatRoomInputBarController inputBarView;
    public ChatRoomNavigationBarController navigationBarController;
    /**
     * Set when a new message arrives while the screen is not visible. onPostResume consumes it so
     * the list is told once the screen shows again.
     */
    public boolean pendingNewMessage = false;
    public ChatRoomManager chatRoomManager;

    /**
     * Double-checked lazy creation. The controllers built in onCreate call this, so the manager
     * exists before they read its chat info.
     */
    public ChatRoomManager getChatRoomManager() {
        if (this.chatRoomManager == null) {
            synchronized (this) {
                if (this.chatRoomManager == null) {
                    // The event bus field is the app's chat event bus, which the activity's
                    // injection (ChatRoomBaseActivity) sets before onCreate.
                    this.chatRoomManager = new ChatRoomManager(this, this, getChatInfoFromIntent(), this.chatRoomCallback);
                }
            }
        }
        return this.chatRoomManager;
    }

    public void hideSoftKeyboard() {
        this.inputBarView.hideSoftKeyboard();
    }

    /**
     * Turns off the input bar and shows a reason text in the disabled overlay. The ViewStub is
     * inflated only on first use and the inflated view is kept, because a stub can be inflated
     * only once. Later calls just make the view visible and change its text.
     */
    public final void showDisabledView(int resId) {
        this.inputBarView.setInputBar(false);
        if (this.disabledView == null) {
            this.disabledView = ((ViewStub) findViewById(R.id.activity_chat_room_view_disabled)).inflate();
        }
        this.disabledView.setVisibility(View.VISIBLE);
        ((TextView) this.disabledView.findViewById(R.id.view_chat_room_disabled_text)).setText(resId);
    }

    @Override
    public void onBlockChat() {
        // In a cafe chat, blocking ends the screen. In a one-to-one chat, the block flag is set
        // locally and the input bar is disabled with the block reason.
        if (getChatRoomManager().isCafeChat()) {
            finish();
            return;
        }
        getChatRoomManager().getChatInfo().setBlockUser(true);
        showSendUnavailableReason(getChatRoomManager().getChatInfo());
    }

    @Override
    public void onCompleteSendingMessage() {
        this.inputBarView.clearInputBar();
    }

    @Override // unnamed.BaseActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        this.navigationBarController = new ChatRoomNavigationBarController(this);
        this.chatMessageView = new ChatRoomMessageController(this);
        this.inputBarView = new ChatRoomInputBarController(this, findViewById(R.id.activity_chat_room_input_layout));
        // The room is registered together with its chat info. It is unregistered in onPause when
        // finishing and again in onDestroy.
        ChatRoomRegistry.getInstance().registerChatRoom(this, this, getChatRoomManager().getChatInfo());
    }

    @Override
    public void onDeleteChatRoom() {
        finish();
    }

    @Override // unnamed.BaseActivity
    public final void onDestroy() {
        ChatRoomRegistry.getInstance().unregisterChatRoom(this, getChatRoomManager().getChatInfo());
        super.onDestroy();
    }

    @Override
    public void onFailed(int stringResId, boolean finish) {
        // With finish set, confirming the alert closes the room; otherwise only the alert is
        // shown.
        if (finish) {
            DialogClickListener2 listener = this::finish;
            CafeAlertDialogs.showCafeAlertDialog(this, stringResId, listener);
            return;
        }
        CafeAlertDialogs.showCafeAlertDialog(this, stringResId);
    }

    @Override
    public void onFailedWithDisableChatRoom(int messageResId) {
        showDisabledView(messageResId);
    }

    @Override
    public void onFailedWithSleepingMember(String targetNickname) {
        // Opens the lock screen for a resting member, passing a flag value and the chat info, then
        // closes the room. It reads the field directly, so it relies on the manager having been
        // created during onCreate.
        startActivity(LockScreenActivity.getRestChatMemberIntent(this, targetNickname, 1677721600, this.chatRoomManager.getChatInfo()));
        finish();
    }

    @Override
    public void onGetChatInfo(ChatInfo chatInfo) {
        // The registry gets the fresh info first. Then the navigation bar, the message list and
        // the input state are refreshed from it.
        ChatRoomRegistry.getInstance().updateChatInfo(chatInfo);
        this.navigationBarController.renderNavigationBarInfo(chatInfo);
        this.chatMessageView.updateChatInfo(chatInfo);
        showSendUnavailableReason(chatInfo);
    }

    @Override
    public void onGetChatMessageList(List<Message> msgList) {
        this.chatMessageView.updateChatMessageList(msgList);
    }

    @Override // unnamed.BaseActivity
    public final void onPause() {
        super.onPause();
        // Unregistering here while finishing removes the room from the registry as soon as it
        // starts closing, not only at onDestroy. The keyboard is hidden at the same point.
        if (isFinishing()) {
            this.inputBarView.hideSoftKeyboard();
            ChatRoomRegistry.getInstance().unregisterChatRoom(this, getChatRoomManager().getChatInfo());
        }
    }

    @Override // unnamed.BaseActivity, android.app.Activity
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading starts after onCreate has built every controller, so callbacks from the load
        // find them in place.
        getChatRoomManager().loadChatMsgList();
    }

    @Override // unnamed.BaseActivity
    public final void onPostResume() {
        super.onPostResume();
        if (this.pendingNewMessage) {
            this.pendingNewMessage = false;
            this.chatMessageView.arriveNewMessage();
        }
    }

    @Override
    public void onReceiveNewMessage() {
        // isVisible comes from the base activity. For example, a message arrives while the screen
        // is paused, so the flag is set; on the next onPostResume, arriveNewMessage runs once and
        // the flag is cleared.
        if (!isVisible()) {
            this.pendingNewMessage = true;
            return;
        }
        this.pendingNewMessage = false;
        this.chatMessageView.arriveNewMessage();
    }

    @Override
    public void onSettingPush() {
        this.navigationBarController.renderNavigationBarInfo(getChatRoomManager().getChatInfo());
    }

    @Override
    public void onUnBlockChat() {
        // Clears the block flag and re-enables input. If the disabled overlay was never inflated,
        // nothing was shown, so the method stops. Otherwise it hides the overlay and re-checks the
        // other reasons, which may show it again.
        getChatRoomManager().getChatInfo().setBlockUser(false);
        this.inputBarView.setInputBar(true);
        if (this.disabledView == null) {
            return;
        }
        this.disabledView.setVisibility(View.GONE);
        showSendUnavailableReason(getChatRoomManager().getChatInfo());
    }

    /**
     * Picks one reason in priority order: the receiver's cafe block, the sender's cafe block, a
     * user block, then any reason string mapped to a string resource. Null info or no reason
     * leaves the view unchanged; this method never hides the overlay.
     */
    public final void showSendUnavailableReason(ChatInfo chatInfo) {
        if (chatInfo != null) {
            if (chatInfo.isTargetBlockCafe()) {
                showDisabledView(R.string.chat_message_send_fail_by_receiver_cafe_block);
            } else if (chatInfo.isBlockCafe()) {
                showDisabledView(R.string.chat_message_send_fail_by_sender_cafe_block);
            } else if (chatInfo.isBlockUser()) {
                showDisabledView(R.string.chat_message_reason_block_user);
            } else {
                String unavailableMsg = chatInfo.getMsgUnavailableReason();
                if (CafeTextUtils.isNotEmpty(unavailableMsg)) {
                    int resId = SendMsgUnavailableReason.getUnavailableReason(unavailableMsg);
                    showDisabledView(resId);
                }
            }
        }
    }

    /**
     * Prefers a serialized ChatInfo extra. Without one, it builds a minimal ChatInfo holding only
     * the group id and target user id from the intent, and either of these may be null.
     */
    public final ChatInfo getChatInfoFromIntent() {
        ChatInfo chatInfo = IntentCompat.getSerializableExtra(getIntent(), "CHAT_INFO", ChatInfo.class);
        if (chatInfo == null) {
            String grpid = getIntent().getStringExtra("GRP_ID");
            String targetUserid = getIntent().getStringExtra("TARGET_USER_ID");
            ChatInfo newChatInfo = new ChatInfo();
            newChatInfo.setGrpid(grpid);
            newChatInfo.setTargetUserid(targetUserid);
            return newChatInfo;
        }
        return chatInfo;
    }
}
