/*
 * Routes cafe socket messages on the chat invite screen through three handlers tried in order. A
 * connect or already-connected message marks the activity's connector connected and joins. A
 * message matching "210", whitespace and digits either requests the room invite, while the
 * activity is in its invite phase, or otherwise reloads the user list.
 */
package net.daum.android.cafe.legacychat.activity;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.legacychat.activity.room.ChatInviteActivity;

public class ChatInviteCafeOnReceiveListener implements CafeOnReceiveListener {

    ChatInviteActivity context;

    private MessageReceiver<String> messageReceiver = new MessageReceiver<String>();

    protected void doAfterInject() {
        messageReceiver.add(new SuccessConnectMessageReceiveHandler());
        messageReceiver.add(new SuccessInviteMessageReceiveHandler());
        messageReceiver.add(new SuccessJoinMessageReceiveHandler());
    }

    @Override
    public void receive(String message) {
        messageReceiver.receive(message);
    }

    class SuccessConnectMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(String message) {
            return "CONNECT_SUCCESS".equals(message) || "ALREADY_CONNECTED".equals(message);
        }

        @Override
        public void handle(String message) {
            context.cafeOnSocketConnector.setConnected(true);
            context.joinCafeOn();
        }

    }

    class SuccessInviteMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(String message) {
            // Tried before the join handler, which uses the same pattern, so isPhaseInvite alone
            // picks between inviting and loading users. matches needs the whole string to fit:
            // "210 42" and "210 " match, "210 42 x" does not.
            return message.matches("210\\s(\\d*)") && context.isPhaseInvite();
        }

        @Override
        public void handle(String message) {
            context.requestInviteChatRoom();
        }

    }

    class SuccessJoinMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(String message) {
            // Reached for this pattern only when the invite-phase check above failed.
            return message.matches("210\\s(\\d*)");
        }

        @Override
        public void handle(String message) {
            context.loadUserList();
        }

    }


}
