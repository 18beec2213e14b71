/*
 * Handles server text messages from the cafe connection. doAfterInject registers four handlers
 * with a MessageReceiver, and receive() passes each message to it. A connect success while not
 * connected triggers joinCafeOn(). A "210" reply while not connected marks the connector connected
 * and sends an invite. A "200" reply also marks it connected. An invite message loads the chat
 * cafe, but only when this listener is the sole one in chatMessageReceiver.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.legacychat.activity.MessageReceiveHandler;
import net.daum.android.cafe.legacychat.activity.MessageReceiver;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public class ChatRoomCafeOnReceiveListener implements CafeOnReceiveListener {

    ChatRoomActivity context;
    private MessageReceiver<String> messageReceiver = new MessageReceiver<String>();

    /**
     * Must run before receive(); otherwise the receiver has no handlers. The _ subclass calls it
     * at the end of init_.
     */
    protected void doAfterInject() {
        messageReceiver.add(new ConnectMessageReceiveHandler());
        messageReceiver.add(new JoinMessageReceiveHandler());
        messageReceiver.add(new SuccessMessageReceiveHandler());
        messageReceiver.add(new InviteMessageReceiveHandler());
    }

    @Override
    public void receive(final String message) {
        messageReceiver.receive(message);
    }

    class ConnectMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // The connected check stops a repeated success message from joining a second time.
            return "CONNECT_SUCCESS".equals(message) && !context.cafeOnSocketConnector.isConnected();
        }

        @Override
        public void handle(final String message) {
            context.joinCafeOn();
        }
    }

    class JoinMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // The whole string must be 210, one whitespace character, then optional digits: "210
            // 42" and "210 " match, while "210" and "210 42x" do not.
            return message.matches("210\\s(\\d*)") && !context.cafeOnSocketConnector.isConnected();
        }

        @Override
        public void handle(final String message) {
            context.cafeOnSocketConnector.setConnected(true);
            context.chatRoomInviteHandler.invite();
        }
    }

    class SuccessMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            return "200".equals(message);
        }

        @Override
        public void handle(final String message) {
            context.cafeOnSocketConnector.setConnected(true);
        }
    }

    class InviteMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // The null check comes before contains(), so a null message is simply not accepted
            // here.
            return context.chatMessageReceiver.isOnlyOne(context.cafeOnReceiveListener) && message != null && message.contains("MSG INVITE");
        }

        @Override
        public void handle(final String message) {
            context.loadChatCafe(message);
        }
    }
}
