/*
 * Manages the activity's cafe-on chat socket. loadChatCafeProfile fetches a chat profile, stores
 * it on the activity and then connects, leaving the cafe-on listener as the only one on the shared
 * ChatMessageReceiver. joinCafeOn, resetCafeOnSocket and remove act on the connector and profile
 * held by the activity, and each one returns without acting when any of the pieces it needs is
 * null. The three fields are filled by the generated subclass.
 */
package net.daum.android.cafe.activity.cafe.chat;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.command.chat.ChatCafeProfileCommand;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.model.cafe.CafeInfo;

public class CafeHomeChatConnectManager {

    CafeActivity activity;

    ChatMessageReceiver chatMessageReceiver;

    CafeOnReceiveListener cafeOnReceiveListener;

    /**
     * Calling this before the profile or its cafe-on data has loaded does nothing.
     */
    void connectCafeOn() {
        if (activity.cafeOnSocketConnector == null || chatMessageReceiver == null || activity.chatCafeProfile == null
                || activity.chatCafeProfile.getCafeON() == null) {
            return;
        }
        activity.cafeOnSocketConnector.initAndConnect(activity.chatCafeProfile);
        // Clearing every listener before adding this one leaves it the sole listener, which is the
        // condition isOnlyOne checks before a join.
        chatMessageReceiver.removeAllCafeOnReceiveListener();
        chatMessageReceiver.add(cafeOnReceiveListener);
    }

    public void joinCafeOn() {
        // A join happens only while this manager's listener is the only one on the receiver;
        // isOnlyOne runs first and needs chatMessageReceiver to be non-null.
        if (!isOnlyOne() || activity.cafeOnSocketConnector == null || activity.chatCafeProfile == null) {
            return;
        }

        activity.cafeOnSocketConnector.join(activity.chatCafeProfile);
        activity.cafeOnSocketConnector.setConnected(true);
    }

    public void resetCafeOnSocket() {
        if (activity.cafeOnSocketConnector == null || activity.chatCafeProfile == null) {
            return;
        }

        // The connected flag is cleared before reconnecting, so the success handler in the
        // listener passes its check and joins again when the server replies.
        activity.cafeOnSocketConnector.setConnected(false);
        activity.cafeOnSocketConnector.initAndConnect(activity.chatCafeProfile);
    }

    public void remove() {
        if (activity.cafeOnSocketConnector == null || chatMessageReceiver == null || activity.chatCafeProfile == null) {
            return;
        }
        // Disconnects with the profile's getEncUserid value, then detaches this manager's listener
        // from the shared receiver.
        activity.cafeOnSocketConnector.disconnect(activity.chatCafeProfile.getEncUserid());
        chatMessageReceiver.remove(cafeOnReceiveListener);
    }

    public boolean isOnlyOne() {
        return chatMessageReceiver.isOnlyOne(cafeOnReceiveListener);
    }

    public void loadChatCafeProfile(String grpCode) {
        CafeInfo cafeInfo = new CafeInfo();
        cafeInfo.setGrpcode(grpCode);
        new ChatCafeProfileCommand(activity).setCallback(new BasicCallback<ChatCafeProfile>() {

            @Override
            public boolean onSuccess(ChatCafeProfile result) {
                // The profile is stored before connectCafeOn because that method reads it from the
                // activity.
                activity.chatCafeProfile = result;
                connectCafeOn();
                return true;
            }
        }).execute(cafeInfo);
    }
}
