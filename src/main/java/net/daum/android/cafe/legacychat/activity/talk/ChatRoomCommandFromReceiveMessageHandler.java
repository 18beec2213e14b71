/*
 * Routes each command message arriving at the chat room to the ChatRoomActivity action that
 * matches it. doAfterInject registers a fixed list of handlers with a MessageReceiver, and receive
 * passes every message to that receiver, which decides which handlers run. Each handler has an
 * isSatisfied test and a handle method that calls back into the shared context activity. The
 * handlers range from narrow tests to a catch-all, so the order of registration matters.
 * doAfterInject must run before the first receive call, or the receiver has no handlers.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import net.daum.android.cafe.legacychat.activity.CommandFromReceiveMessageHandler;
import net.daum.android.cafe.legacychat.activity.MessageReceiveHandler;
import net.daum.android.cafe.legacychat.activity.MessageReceiver;
import net.daum.android.cafe.legacychat.helper.ChatExecuteCommandHelper;
import net.daum.android.cafe.legacychat.model.CommandFromReceiveMessage;
import net.daum.android.cafe.legacychat.model.ResultCommand;

public class ChatRoomCommandFromReceiveMessageHandler implements CommandFromReceiveMessageHandler {

    /**
     * Set by the subclass only when its Android Context is a ChatRoomActivity; every handler below
     * reads it, so it must be non-null before a message is handled.
     */
    ChatRoomActivity context;

    /**
     * These three strings are loaded from string resources by the subclass before doAfterInject
     * runs.
     */
    String notifyMessage;
    String kickMessage;
    String closeChatMessage;

    /**
     * Created with the instance and empty until doAfterInject adds the handlers.
     */
    private MessageReceiver<CommandFromReceiveMessage> messageReceiver = new MessageReceiver<>();

    /**
     * The order here runs from most specific to catch-all. NOTIFY and CHANNEL are narrower cases
     * of the plain "MSG" test, and Default accepts anything, so moving a handler changes which one
     * can act first.
     */
    protected void doAfterInject() {
        messageReceiver.add(new NullMessageReceiveHandler());
        messageReceiver.add(new NotifyMessageReceiveHandler());
        messageReceiver.add(new ChannelMessageReceiveHandler());
        messageReceiver.add(new RenderMessageReceiveHandler());
        messageReceiver.add(new KickMessageReceiveHandler());
        messageReceiver.add(new ReceiveMemberMessageReceiveHandler());
        messageReceiver.add(new LoadMembersMessageReceiveHandler());
        messageReceiver.add(new DefaultMessageReceiveHandler());
    }

    @Override
    public void receive(CommandFromReceiveMessage message) {
        messageReceiver.receive(message);
    }

    /**
     * Placed first so that a null message is matched before any handler that calls
     * message.getCommand().
     */
    class NullMessageReceiveHandler implements MessageReceiveHandler<CommandFromReceiveMessage> {

        @Override
        public void handle(CommandFromReceiveMessage message) {
        }

        @Override
        public boolean isSatisfied(CommandFromReceiveMessage message) {
            // This handler's handle does nothing, so a null message is accepted and dropped.
            return message == null;
        }
    }

    class NotifyMessageReceiveHandler implements MessageReceiveHandler<CommandFromReceiveMessage> {
        @Override
        public boolean isSatisfied(CommandFromReceiveMessage message) {
            return "MSG".equals(message.getCommand()) && "NOTIFY".equals(message.getType());
        }

        @Override
        public void handle(CommandFromReceiveMessage message) {
            context.notify(message);
        }
    }

    class ChannelMessageReceiveHandler implements MessageReceiveHandler<CommandFromReceiveMessage> {
        @Override
        public boolean isSatisfied(CommandFromReceiveMessage message) {
            return "MSG".equals(message.getCommand()) && "CHANNEL".equals(message.getType());
        }
        @Override
        public void handle(CommandFromReceiveMessage message) {
            context.channel();
        }
    }

    /**
     * Matches every "MSG" command, including NOTIFY and CHANNEL, which is why those two are
     * registered ahead of it.
     */
    class RenderMessageReceiveHandler implements MessageReceiveHandler<CommandFromReceiveMessage> {
        @Override
        public boolean isSatisfied(CommandFromReceiveMessage message) {
            return "MSG".equals(message.getCommand());
        }
        @Override
        public void handle(CommandFromReceiveMessage message) {
            context.render(message);
        }
    }

    class KickMessageReceiveHandler implements MessageReceiveHandler<CommandFromReceiveMessage> {

        @Override
        public boolean isSatisfied(CommandFromReceiveMessage message) {
            return "KICK".equals(message.getCommand());
        }
        @Override
        public void handle(CommandFromReceiveMessage message) {
            context.kick(message);
        }
    }

    class ReceiveMemberMessageReceiveHandler implements MessageReceiveHandler<CommandFromReceiveMessage> {

        @Override
        public boolean isSatisfied(CommandFromReceiveMessage message) {
            return "RECEIVE_MEMBER".equals(message.getCommand());
        }
        @Override
        public void handle(CommandFromReceiveMessage message) {
            context.receiveMember(message);
        }
    }

    /**
     * The test ignores the message and depends only on whether the activity has a member list yet,
     * so any unmatched message loads the members while that list is null.
     */
    class LoadMembersMessageReceiveHandler implements MessageReceiveHandler<CommandFromReceiveMessage> {

        @Override
        public boolean isSatisfied(CommandFromReceiveMessage message) {
            return context.chatMemberList == null;
        }
        @Override
        public void handle(CommandFromReceiveMessage message) {
            context.chatRoomMemberListLoader.load(message);
        }
    }

    /**
     * Catch-all: isSatisfied is always true, so anything not taken by an earlier handler ends
     * here.
     */
    class DefaultMessageReceiveHandler implements MessageReceiveHandler<CommandFromReceiveMessage> {

        @Override
        public boolean isSatisfied(CommandFromReceiveMessage message) {
            return true;
        }

        @Override
        public void handle(CommandFromReceiveMessage message) {
            // The helper gets the room info, the current member list and the message, and its
            // result is passed back to the activity together with the message.
            ChatExecuteCommandHelper chatExecuteCommandHelper = new ChatExecuteCommandHelper(context, context.chatRoomInfo, context.chatMemberList, message);
            ResultCommand result = chatExecuteCommandHelper.executeCommand();
            context.receive(message, result);
        }

    }
}
