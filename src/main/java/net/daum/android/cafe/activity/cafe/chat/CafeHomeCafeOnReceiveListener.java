/*
 * Dispatches incoming chat-socket text to two handlers held in a MessageReceiver. One handler
 * loads chat cafe info when a message contains the invite marker. The other marks the activity's
 * socket connector connected and joins once a connect-success or already-connected reply arrives.
 * Both handlers read state from the owning CafeActivity, so activity must be assigned before
 * doAfterInject registers them and before any message is received.
 */
package net.daum.android.cafe.activity.cafe.chat;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.legacychat.activity.CafeOnUtil;
import net.daum.android.cafe.legacychat.activity.MessageReceiveHandler;
import net.daum.android.cafe.legacychat.activity.MessageReceiver;

public class CafeHomeCafeOnReceiveListener implements CafeOnReceiveListener {

    CafeActivity activity;

    private MessageReceiver<String> messageReceiver = new MessageReceiver<String>();

    /**
     * Handlers are registered here rather than at construction; the generated subclass calls this
     * only after it has assigned activity.
     */
    protected void doAfterInject() {
        messageReceiver.add(new SuccessConnectMessageReceiveHandler());
        messageReceiver.add(new InviteMessageReceiveHandler());
    }

    @Override
    public void receive(String message) {
        messageReceiver.receive(message);
    }

    class InviteMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(String data) {
            // This is a substring match, so any message containing the marker counts, and a null
            // message is rejected.
            return data != null && data.contains("MSG INVITE");
        }

        @Override
        public void handle(String data) {
            CafeOnUtil.loadChatCafeInfo(activity, activity.chatCafeProfile.getCafeInfo().getGrpcode(), activity.chatCafeProfile.getCafeInfo()
                    .getName(), data);
        }
    }

    class SuccessConnectMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(String data) {
            // The isConnected check stops a repeated success or already-connected reply from
            // triggering a second join.
            return ("CONNECT_SUCCESS".equals(data) || "ALREADY_CONNECTED".equals(data))
                    && !activity.cafeOnSocketConnector.isConnected();
        }

        @Override
        public void handle(String data) {
            activity.cafeOnSocketConnector.setConnected(true);
            activity.joinCafeOn();
        }
    }

}
