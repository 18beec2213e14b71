/*
 * Routes chat socket messages for the secret chat room entry screen through five handlers tried in
 * order, and the first match takes the message. Empty messages are swallowed, and a socket connect
 * success flags the activity connected and loads the room info. A join success for the profile's
 * member runs the user-info command and enters the room, and errors go to the activity's error
 * check. Every remaining message is turned into a command and executed.
 */
package net.daum.android.cafe.legacychat.activity;

import net.daum.android.cafe.ChatOnReceiveListener;
import net.daum.android.cafe.legacychat.activity.entree.EntreeSecretChatRoomActivity;
import net.daum.android.cafe.legacychat.utils.ChatCommandParser;
import net.daum.android.cafe.util.CafeStringUtil;

public class EntreeSecretChatRoomChatOnReceiveListener implements ChatOnReceiveListener {

	EntreeSecretChatRoomActivity context;

	private MessageReceiver<String> messageReceiver = new MessageReceiver<String>();

	/**
	 * The empty handler goes first, so later handlers never see a message that isEmpty accepts.
	 * The always-true handler goes last as a catch-all; placing it earlier would hide every
	 * handler after it.
	 */
	protected void doAfterInject() {
		messageReceiver.add(new EmptyMessageReceiveHandler());
		messageReceiver.add(new SuccessConnectMessageReceiveHandler());
		messageReceiver.add(new SuccessJoinMessageReceiveHandler());
		messageReceiver.add(new ErrorMessageReceiveHandler());
		messageReceiver.add(new AlwaysTrueMessageReceiveHandler());
	}

	@Override
	public void receive(String message) {
		messageReceiver.receive(message);
	}

	class EmptyMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			return CafeStringUtil.isEmpty(message);
		}

		/**
		 * Does nothing; matching here only stops the chain.
		 */
		@Override
		public void handle(String message) {
		}

	}

	class SuccessConnectMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			return ChatCommandParser.isSuccessSocketConnect(message);
		}

		@Override
		public void handle(String message) {
			context.setConnetSuccess(true);
			context.loadChatRoomInfo();
		}

	}

	class SuccessJoinMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			// Reads the activity's cafe profile on each check, so the profile must be set before
			// any non-empty message that is not a connect success reaches this test.
			return ChatCommandParser.isSuccessJoinChatRoom(message, context.getChatCafeProfile().getMember());
		}

		@Override
		public void handle(String message) {
			context.executeCommand(ChatCommandParser.getUserInfo(message));
			context.goChatRoom();
		}

	}

	class ErrorMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			return context.isErrorAnyReason(message);
		}

		@Override
		public void handle(String message) {
			context.checkChatErrorAnyReason(message);
		}

	}

	class AlwaysTrueMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			// Catch-all: any message that reaches this handler goes to the command parser.
			return true;
		}

		@Override
		public void handle(String message) {
			context.executeCommand(ChatCommandParser.getCommandFromReceiveMessage(message));
		}

	}

}
