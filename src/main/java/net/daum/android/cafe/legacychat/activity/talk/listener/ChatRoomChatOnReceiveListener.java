/*
 * Routes every message from the chat connection to the activity. doAfterInject registers ten
 * handlers in a fixed order, from the empty-message check to a catch-all, and receive() hands each
 * message to the MessageReceiver. Connect, join, error, fail and timeout messages map to activity
 * calls. Owner-change replies are acted on only while the activity says it awaits one. Anything
 * else goes to receiveOtherChatOn().
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import net.daum.android.cafe.ChatOnReceiveListener;
import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.activity.MessageReceiveHandler;
import net.daum.android.cafe.legacychat.activity.MessageReceiver;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;
import net.daum.android.cafe.legacychat.utils.ChatCommandParser;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatRoomChatOnReceiveListener implements ChatOnReceiveListener {

    ChatRoomActivity context;

    private MessageReceiver<String> messageReceiver = new MessageReceiver<String>();

    /**
     * Called after construction
     */
    protected void doAfterInject() {
        // The order here is the order the handlers are added. The catch-all handler is added last.
        messageReceiver.add(new EmptyMessageReceiveHandler());
        messageReceiver.add(new ConnectMessageReceiveHandler());
        messageReceiver.add(new JoinMessageReceiveHandler());
        messageReceiver.add(new ErrorMessageReceiveHandler());
        messageReceiver.add(new FailMessageReceiveHandler());
        messageReceiver.add(new TimeoutMessageReceiveHandler());
        messageReceiver.add(new ChangeRoomMessageReceiveHandler());
        messageReceiver.add(new UserNotFoundMessageReceiveHandler());
        messageReceiver.add(new StartJoinMessageReceiveHandler());
        messageReceiver.add(new OtherMessageReceiveHandler());
    }

    @Override
    public void receive(final String message) {
        messageReceiver.receive(message);
    }

    class EmptyMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // Whatever CafeStringUtil.isEmpty accepts is taken here, and handle() does nothing
            // with it.
            return CafeStringUtil.isEmpty(message);
        }

        @Override
        public void handle(final String message) {

        }
    }

    class ConnectMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            return ChatCommandParser.isSuccessSocketConnect(message);
        }

        @Override
        public void handle(final String message) {
            context.joinChatRoom();
        }
    }

    class JoinMessageReceiveHandler implements MessageReceiveHandler<String> {
        @Override
        public boolean isSatisfied(final String message) {
            // Depends on chatCafeProfile and its member being set when a message arrives.
            return ChatCommandParser.isSuccessJoinChatRoom(message, context.chatCafeProfile.getMember());
        }

        @Override
        public void handle(final String message) {
            context.receiveJoinChatOn(message);
        }
    }

    class ErrorMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // The activity decides what counts as an error; any accepted message makes it leave
            // the chat.
            return context.isChatErrorAnyReason(message);
        }

        @Override
        public void handle(final String message) {
            context.exitChatOn();
        }
    }

    class FailMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // Exact, case-sensitive string comparison; equals on the literal also copes with null.
            return "CONNECT_FAILED".equals(message);
        }

        @Override
        public void handle(final String message) {
            context.receiveFailChatOn();
        }
    }

    class TimeoutMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            return "CONNECT_TIME_OUT".equals(message);
        }

        @Override
        public void handle(final String message) {
            // Shows a network alert with a fixed string resource instead of passing the message
            // on.
            context.showNetworkErrorAlert(R.string.alert_init_failed_network_conection);
        }
    }

    class ChangeRoomMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // A plain OK response counts as an owner-change success only while
            // isReadyChangeRoomOwnerResponse() is true.
            return ChatCommandParser.isResponseOk(message) && context.isReadyChangeRoomOwnerResponse();
        }

        @Override
        public void handle(final String message) {
            context.onChangeRoomOwnerSuccess();
        }
    }

    class UserNotFoundMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // Same gate as the success case, so user-not-found errors are treated as owner-change
            // failures only during that wait.
            return ChatCommandParser.isErrorUserNotFound(message) && context.isReadyChangeRoomOwnerResponse();
        }

        @Override
        public void handle(final String message) {
            context.onChangeRoomOwnerFailed();
        }
    }

    class StartJoinMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public boolean isSatisfied(final String message) {
            // Start-of-join messages for the current chatRoomInfo are accepted and ignored,
            // because handle() is empty.
            return ChatCommandParser.isStartJoinChatRoom(message, context.chatRoomInfo);
        }

        @Override
        public void handle(final String message) {

        }
    }

    class OtherMessageReceiveHandler implements MessageReceiveHandler<String> {

        @Override
        public void handle(final String message) {
            context.receiveOtherChatOn(message);
        }

        @Override
        public boolean isSatisfied(final String message) {
            // Accepts every message, including null, and passes it to receiveOtherChatOn().
            return true;
        }
    }
}
