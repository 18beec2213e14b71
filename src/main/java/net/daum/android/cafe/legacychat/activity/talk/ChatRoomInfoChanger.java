/*
 * Applies a changed room configuration to the local ChatRoomInfo and then sends the changes to the
 * chat server. change compares the new info with the activity's current info field by field,
 * updates the navigation bar title and writes info messages to the chat. It records which parts
 * changed in three flags, and a background thread reads those flags to decide which socket calls
 * to make. The channel key is always copied and always sent first.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceStatus;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ChatRoomInfoChanger {

    ChatRoomActivity context;

    CafeLayout cafeLayout;

    /**
     * These flags are shared between change and the thread it starts; the thread clears each flag
     * just before sending that change.
     */
    private boolean changeTitle = false;
    private boolean changeMaxUser = false;
    private boolean changeChatInfo = false;

    public void change(final ChatRoomInfo newChatRoomInfo) {
        // A network failure only shows an alert; the method goes on and applies the changes
        // anyway.
        if (DeviceStatus.checkNetworkConnect(context) == 0) {
            context.showNetworkErrorAlert(R.string.alert_init_failed_network_conection);
        }

        ChatRoomInfo chatRoomInfo = context.getChatRoomInfo();

        chatRoomInfo.setChKey(newChatRoomInfo.getChKey());

        if (!chatRoomInfo.getTitle().equals(newChatRoomInfo.getTitle())) {
            changeTitle = true;
            cafeLayout.setNavigationBarTitle(newChatRoomInfo.getTitle());
            chatRoomInfo.setTitle(newChatRoomInfo.getTitle());
            context.renderInfoMessage(CafeStringUtil.getTemplateMessage(context, R.string.chatroom_set_title, new String[]{newChatRoomInfo.getTitle()}).toString());
        }

        // The new maximum is applied only when it differs and is at least the current member
        // count. For example, with 10 members a new maximum of 8 is ignored, while 12 is applied
        // and announced.
        if (chatRoomInfo.getMaxUsersCnt() != newChatRoomInfo.getMaxUsersCnt() && newChatRoomInfo.getMaxUsersCnt() >= context.getChatMemberList().getTotalSize()) {
            changeMaxUser = true;
            chatRoomInfo.setMaxUsersCnt(newChatRoomInfo.getMaxUsersCnt());
            context.renderInfoMessage(CafeStringUtil.getTemplateMessage(context, R.string.chatroom_set_maxusers, new String[]{String.valueOf(newChatRoomInfo.getMaxUsersCnt())}).toString());
        }

        // A change in either the join level or the private flag sends both values together through
        // the single changeChExt call.
        if (!chatRoomInfo.getJoinLevel().equals(newChatRoomInfo.getJoinLevel()) || chatRoomInfo.isPrivate() != newChatRoomInfo.isPrivate()) {
            changeChatInfo = true;
            chatRoomInfo.setJoinLevel(newChatRoomInfo.getJoinLevel());
            chatRoomInfo.setIsPrivate(newChatRoomInfo.isPrivate());
        }

        context.setChatRoomInfo(chatRoomInfo);

        // Send the changes to the chat server one at a time, with a short pause between each
        new Thread() {

            @Override
            public void run() {
                try {
                    // Each send waits 100 ms first, so a call that changes all parts takes about
                    // 400 ms. An interruption stops the remaining sends.
                    Thread.sleep(100);
                    context.getChatOnSocketConnector().changeChKey(newChatRoomInfo.getChKey());
                    if (changeTitle) {
                        changeTitle = false;
                        Thread.sleep(100);
                        context.getChatOnSocketConnector().changeTitle(newChatRoomInfo.getTitle());
                    }

                    if (changeMaxUser) {
                        changeMaxUser = false;
                        Thread.sleep(100);
                        context.getChatOnSocketConnector().changeMaxUsers(newChatRoomInfo.getMaxUsersCnt());
                    }

                    if (changeChatInfo) {
                        changeChatInfo = false;
                        Thread.sleep(100);
                        context.getChatOnSocketConnector().changeChExt(newChatRoomInfo);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
