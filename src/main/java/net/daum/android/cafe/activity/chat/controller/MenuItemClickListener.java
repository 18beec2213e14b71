/*
 * Handles a pick from the chat room's more menu. The index maps into the same menu list that built
 * the dialog labels, so the two must stay in the same order. Alarm items change the push setting
 * directly. Block, delete and report ask for confirmation first, except unblocking, which runs at
 * once. Each action goes to the manager, whose callbacks update the activity.
 */
package net.daum.android.cafe.activity.chat.controller;

import android.content.DialogInterface;

import java.util.ArrayList;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.activity.chat.manager.ChatRoomManager;

import net.daum.android.cafe.widget.CafeDialog;
import unnamed.CafeAlertDialogs;
import unnamed.CancelClickHandler;
import net.daum.android.cafe.R;
import unnamed.ViewUtils;

public final class MenuItemClickListener implements DialogInterface.OnClickListener {
    public final ChatRoomNavigationBarController navigationBarController;
    public final ArrayList<ChatRoomNavigationBarController.ChatRoomMenu> menuItems;
    /**
     * This is the push-off state captured when the menu was built, and it is passed to
     * setPushOnOff unchanged.
     */
    public final boolean pushOff;

    public MenuItemClickListener(ChatRoomNavigationBarController controller, ArrayList<ChatRoomNavigationBarController.ChatRoomMenu> items, boolean isPushOff) {
        this.navigationBarController = controller;
        this.menuItems = items;
        this.pushOff = isPushOff;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int index) {
        // The choice dialog is dismissed before any follow-up dialog is shown.
        dialog.dismiss();
        ChatRoomNavigationBarController controller = this.navigationBarController;
        ChatRoomActivity chatRoomActivity = controller.activity;
        ChatRoomManager chatRoomManager = controller.chatRoomManager;
        controller.isReportUnavailable(chatRoomManager.getChatInfo());
        if (this.menuItems.get(index) == ChatRoomNavigationBarController.ChatRoomMenu.ALARM_ON || this.menuItems.get(index) == ChatRoomNavigationBarController.ChatRoomMenu.ALARM_OFF) {
            // A blocked user cannot change the alarm setting; an alert explains this and no change
            // is made.
            if (chatRoomManager.getChatInfo().isBlockUser()) {
                CafeAlertDialogs.showCafeAlertDialog(chatRoomActivity, R.string.chat_message_block_user_no_perm_alarm_setting);
            } else {
                chatRoomManager.setPushOnOff(this.pushOff);
            }
        } else if (this.menuItems.get(index) == ChatRoomNavigationBarController.ChatRoomMenu.BLOCK_ON || this.menuItems.get(index) == ChatRoomNavigationBarController.ChatRoomMenu.BLOCK_OFF) {
            // Follow-up dialogs are shown only when ViewUtils allows a dialog for this activity.
            if (ViewUtils.isEnableToShowDialog(chatRoomActivity)) {
                int dialogTitle = controller.getBlockDialogTitle();
                int dialogButton = controller.getBlockDialogConfirmButton();
                // Unblocking skips the confirmation dialog. The title and button computed above
                // are used only by the block confirmation.
                if (chatRoomManager.getChatInfo().isBlockUser()) {
                    chatRoomManager.unblockChat();
                    return;
                }
                // blockChat runs only after the positive button is pressed. Cancelling or backing
                // out leaves the block state unchanged.
                DialogInterface.OnClickListener confirmListener = (confirmDialog, which) -> {
                    confirmDialog.dismiss();
                    chatRoomManager.blockChat();
                };
                new CafeDialog.Builder(chatRoomActivity).setTitle(dialogTitle).setPositiveButton(dialogButton, confirmListener).setNegativeButton(R.string.cancel, new CancelClickHandler(28)).setCancelable(true).show();
            }
        } else if (this.menuItems.get(index) == ChatRoomNavigationBarController.ChatRoomMenu.DELETE_ROOM) {
            if (ViewUtils.isEnableToShowDialog(chatRoomActivity)) {
                DialogInterface.OnClickListener confirmListener2 = (confirmDialog, which) -> {
                    confirmDialog.dismiss();
                    chatRoomManager.deleteChatRoom();
                };
                new CafeDialog.Builder(chatRoomActivity).setTitle(R.string.chat_message_delete_chat_room_title).setMessage(R.string.chat_message_delete_chat_room_message).setPositiveButton(R.string.delete, confirmListener2).setNegativeButton(R.string.cancel, new CancelClickHandler(27)).setCancelable(true).show();
            }
        } else if (this.menuItems.get(index) == ChatRoomNavigationBarController.ChatRoomMenu.REPORT_USER && ViewUtils.isEnableToShowDialog(chatRoomActivity)) {
            DialogInterface.OnClickListener reportListener = (confirmDialog, which) -> {
                confirmDialog.dismiss();
                chatRoomManager.reportUser();
            };
            new CafeDialog.Builder(chatRoomActivity).setTitle(R.string.chat_report_dialog_title).setMessage(R.string.chat_report_dialog_description).setPositiveButton(R.string.chat_report_dialog_confirm, reportListener).setNegativeButton(R.string.cancel, new CancelClickHandler(29)).setCancelable(true).show();
        }
    }
}
