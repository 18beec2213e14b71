/*
 * Reacts to string messages from the cafe socket on the chat home tabs screen by passing each one
 * to a MessageReceiver that holds four handlers in a fixed order. The handlers read and drive the
 * activity in context. A connect success joins the cafe, an invite message hands off to CafeOnUtil
 * to post a notification, "200" marks the connector connected, and a connect failure asks the
 * activity to retry. doAfterInject must run after context is bound, because until then receive has
 * no handlers and drops every message.
 */
package net.daum.android.cafe.legacychat.activity;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.legacychat.activity.home.CafeChatHomeTabsActivity;

public class CafeChatHomeTabsCafeOnReceiveListener implements CafeOnReceiveListener {

	/**
	 * Bound from outside before messages arrive; each handler's test or action dereferences it.
	 */
	CafeChatHomeTabsActivity context;

	private MessageReceiver<String> messageReceiver = new MessageReceiver<String>();

	/**
	 * MessageReceiver stops at the first handler whose isSatisfied is true, so this order decides
	 * which handler wins when more than one could match.
	 */
	protected void doAfterInject() {
		messageReceiver.add(new JoinMessageReceiveHandler());
		messageReceiver.add(new InviteMessageReceiveHandler());
		messageReceiver.add(new SuccessMessageReceiveHandler());
		messageReceiver.add(new FailConnectionMessageReceiveHandler());
	}

	@Override
	public void receive(String message) {
		messageReceiver.receive(message);
	}

	class JoinMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			// A join starts only while the connector is not yet flagged connected; that flag is
			// set later, when "200" arrives.
			return "CONNECT_SUCCESS".equals(message) && context.cafeOnSocketConnector.isConnected() == false;
		}

		@Override
		public void handle(String message) {
			context.joinCafeOn();
		}

	}

	class InviteMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			// Acts only when this activity's own listener is the sole one registered with
			// chatMessageReceiver, and the null check guards the substring test.
			return context.chatMessageReceiver.isOnlyOne(context.cafeOnReceiveListener) && message != null && message.contains("MSG INVITE");
		}

		@Override
		public void handle(String message) {
			CafeOnUtil.loadChatCafeInfo(context, context.getGrpcode(), context.getName(), message);
		}

	}

	class SuccessMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			return "200".equals(message);
		}

		@Override
		public void handle(String message) {
			context.cafeOnSocketConnector.setConnected(true);
		}

	}

	class FailConnectionMessageReceiveHandler implements MessageReceiveHandler<String> {

		@Override
		public boolean isSatisfied(String message) {
			return "CONNECT_FAILED".equals(message);
		}

		@Override
		public void handle(String message) {
			context.retryConnect();
		}

	}
}
