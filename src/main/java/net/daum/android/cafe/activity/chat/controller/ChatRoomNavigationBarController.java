/*
 * Drives the chat room's navigation bar. The constructor takes the manager from the activity,
 * wires the menu and title click listeners on the layout, and renders the title from the current
 * chat info. The activity calls renderNavigationBarInfo again when the info or the push setting
 * changes. ChatRoomMenu lists the actions offered in the more menu, each with its label, and the
 * helpers supply the block dialog text and decide whether reporting is offered.
 */
package net.daum.android.cafe.activity.chat.controller;

import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.activity.chat.manager.ChatRoomManager;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator;
import unnamed.OnClickNavigationBarTitleListener;

public class ChatRoomNavigationBarController {
    public final ChatRoomActivity activity;
    public final ChatRoomManager chatRoomManager;
    public final TextView subTitleView;
    public final TextView titleView;

    /**
     * Each constant carries the label shown for it. The labels describe the action the item
     * performs: BLOCK_ON shows the unblock label and BLOCK_OFF the block label.
     */
    public enum ChatRoomMenu {
        ALARM_ON(R.string.chat_message_alarm_on),
        ALARM_OFF(R.string.chat_message_alarm_off),
        BLOCK_ON(R.string.chat_message_unblock_user),
        BLOCK_OFF(R.string.chat_message_block_user),
        REPORT_USER(R.string.chat_message_report_user),
        DELETE_ROOM(R.string.chat_message_delete_chat_room);

        private int strResId;

        ChatRoomMenu(int strResId) {
            this.strResId = strResId;
        }

        public int getStrResId() {
            return this.strResId;
        }
    }

    public ChatRoomNavigationBarController(ChatRoomActivity activity) {
        this.activity = activity;
        this.chatRoomManager = activity.getChatRoomManager();
        NavigationButtonClickListener listener = new NavigationButtonClickListener(this);
        // Tapping the title opens the other member's profile; ChatNavigator checks whether it may.
        OnClickNavigationBarTitleListener titleListener = view -> ChatNavigator.goToTargetProfile(this.activity, this.chatRoomManager.getChatInfo(), null);
        CafeLayout layout = (CafeLayout) activity.findViewById(R.id.cafe_layout);
        layout.setOnClickNavigationBarMenuListener(listener);
        layout.setOnClickNavigationBarTitleListener(titleListener);
        this.titleView = layout.getNavigationBarTitleTextView();
        this.subTitleView = layout.getNavigationBar().getSubTitleTextView();
        // This reads the manager's chat info, so the activity's manager must be creatable when the
        // controller is constructed.
        renderNavigationBarInfo(this.chatRoomManager.getChatInfo());
    }

    /**
     * Reporting is unavailable while the first load is running, when there is no info, or in a
     * cafe chat.
     */
    public final boolean isReportUnavailable(ChatInfo chatInfo) {
        return this.chatRoomManager.isInitialLoading() || chatInfo == null || chatInfo.isCafeChat();
    }

    /**
     * The confirm button reads unblock when the user is already blocked, and block otherwise.
     */
    public int getBlockDialogConfirmButton() {
        return this.chatRoomManager.getChatInfo().isBlockUser() ? R.string.AlertDialog_select_unblock_user : R.string.AlertDialog_select_block_user;
    }

    /**
     * The title depends only on whether this is a cafe chat: cafe chats get the cafe message text,
     * and other chats get the user message text.
     */
    public int getBlockDialogTitle() {
        ChatRoomManager manager = this.chatRoomManager;
        if (manager.getChatInfo().isBlockUser()) {
            return manager.getChatInfo().isCafeChat() ? R.string.chat_message_block_cafe_message : R.string.chat_message_block_user_message;
        } else if (manager.getChatInfo().isCafeChat()) {
            return R.string.chat_message_block_cafe_message;
        } else {
            return R.string.chat_message_block_user_message;
        }
    }

    public void renderNavigationBarInfo(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        boolean isBlock = chatInfo.isBlockUser();
        TextView title = this.titleView;
        // The block icon takes precedence over the push-off icon, and appears only in one-to-one
        // chats. With neither, the drawable is cleared.
        if (isBlock && !chatInfo.isCafeChat()) {
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_36_member_off, 0, 0, 0);
        } else if (chatInfo.isPushOff()) {
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_36_alarm_off, 0, 0, 0);
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Cafe chats show the group name as the title with no subtitle. One-to-one chats show the
        // target's nickname, with the group name below it.
        if (chatInfo.isCafeChat()) {
            this.titleView.setText(chatInfo.getGrpname());
            this.subTitleView.setVisibility(View.GONE);
        } else {
            this.subTitleView.setVisibility(View.VISIBLE);
            this.titleView.setText(chatInfo.getHtmlTargetNickname());
            this.subTitleView.setText(chatInfo.getGrpname());
        }
        TextView describedTitle = this.titleView;
        int descriptionId = R.string.chat_message_description_profile_navigation_button;
        Object[] formatArgs = new Object[1];
        // This reads the text just set, so the accessibility description names the current title.
        formatArgs[0] = this.titleView.getText();
        describedTitle.setContentDescription(this.activity.getString(descriptionId, formatArgs));
        this.titleView.setClickable(false);
    }
}
