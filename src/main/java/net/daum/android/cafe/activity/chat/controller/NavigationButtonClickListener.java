/*
 * Handles the chat room's navigation bar buttons. Back closes the activity, and more builds the
 * room settings menu from the current chat info and shows it. Other button types are ignored.
 */
package net.daum.android.cafe.activity.chat.controller;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.activity.chat.controller.ChatRoomNavigationBarController.ChatRoomMenu;
import net.daum.android.cafe.activity.chat.manager.ChatRoomManager;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

import net.daum.android.cafe.widget.CafeDialog;
import unnamed.NavigationButtonListener;
import net.daum.android.cafe.R;
import unnamed.ViewUtils;

public final class NavigationButtonClickListener implements NavigationButtonListener {
    public final ChatRoomNavigationBarController navigationBarController;

    public NavigationButtonClickListener(ChatRoomNavigationBarController controller) {
        this.navigationBarController = controller;
    }

    @Override // unnamed.NavigationButtonListener
    public void onClickButton(NavigationButtonType type, View view) {
        ChatRoomNavigationBarController controller = this.navigationBarController;
        ChatRoomActivity chatRoomActivity = controller.activity;
        switch (type) {
            case BACK:
                chatRoomActivity.finish();
                return;
            case MORE:
                ChatRoomManager manager = controller.chatRoomManager;
                // The menu appears only when a dialog can be shown, the first load is done and
                // chat info exists. Otherwise the tap does nothing.
                if (ViewUtils.isEnableToShowDialog(chatRoomActivity, view) && !manager.isInitialLoading() && manager.getChatInfo() != null) {
                    boolean isOffAlarm = manager.getChatInfo().isPushOff();
                    boolean blockUser = manager.getChatInfo().isBlockUser();
                    ArrayList<ChatRoomMenu> chatRoomMenus = new ArrayList<>();
                    // Menu order is the alarm toggle (left out for blocked users), the block
                    // toggle, report when allowed, then delete. For example, a one-to-one chat
                    // that is not blocked and has push on gives alarm off, block, report and
                    // delete.
                    if (!blockUser) {
                        chatRoomMenus.add(isOffAlarm ? ChatRoomMenu.ALARM_ON : ChatRoomMenu.ALARM_OFF);
                    }
                    chatRoomMenus.add(blockUser ? ChatRoomMenu.BLOCK_ON : ChatRoomMenu.BLOCK_OFF);
                    if (!controller.isReportUnavailable(manager.getChatInfo())) {
                        chatRoomMenus.add(ChatRoomMenu.REPORT_USER);
                    }
                    chatRoomMenus.add(ChatRoomMenu.DELETE_ROOM);
                    // The labels are built from the same list in the same order, so a tapped index
                    // maps back to its menu item in MenuItemClickListener.
                    ArrayList<String> arrNames = new ArrayList<>();
                    Iterator<ChatRoomMenu> it = chatRoomMenus.iterator();
                    while (it.hasNext()) {
                        ChatRoomMenu menu = it.next();
                        arrNames.add(chatRoomActivity.getString(menu.getStrResId()));
                    }
                    MenuItemClickListener itemClickListener = new MenuItemClickListener(controller, chatRoomMenus, isOffAlarm);
                    // The list opens with the first item checked, and any pick is handled by the
                    // item listener, which dismisses the dialog.
                    new CafeDialog.Builder(chatRoomActivity).setTitle(R.string.chat_message_setting_chat_room).setSingleChoiceItems(arrNames, 0, itemClickListener).setCancelable(true).show();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
