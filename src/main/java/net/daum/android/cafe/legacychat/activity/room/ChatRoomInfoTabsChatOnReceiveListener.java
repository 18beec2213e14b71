/*
 * Sends socket messages for the tabs activity to two handlers that settle a pending owner change.
 * An OK response reports success and a user-not-found error reports failure, each only while the
 * activity's isReadyChangeRoomOwnerResponse flag is set. Both handlers read context, so it must be
 * assigned before messages arrive.
 */
package net.daum.android.cafe.legacychat.activity.room;

import net.daum.android.cafe.ChatOnReceiveListener;
import net.daum.android.cafe.legacychat.activity.MessageReceiveHandler;
import net.daum.android.cafe.legacychat.activity.MessageReceiver;
import net.daum.android.cafe.legacychat.utils.ChatCommandParser;

public class ChatRoomInfoTabsChatOnReceiveListener implements ChatOnReceiveListener {
	
	private MessageReceiver<String> messageReceiver = new MessageReceiver<String>();
	
	ChatRoomInfoTabsActivity context;
	
	protected void doAfterInject() {
		messageReceiver.add(new SuccessMessageReceiveHandler());
		messageReceiver.add(new ErrorMessageReceiveHandler());
	}
	
	public void receive(String data) {
		messageReceiver.receive(data);
	}
	
	class SuccessMessageReceiveHandler implements MessageReceiveHandler<String> {
		
		public boolean isSatisfied(String data) {
			return ChatCommandParser.isResponseOk(data) && context.isReadyChangeRoomOwnerResponse();
		}

		public void handle(String data) {
			context.onChangeRoomOwnerSuccess();
		}
		
	}

	class ErrorMessageReceiveHandler implements MessageReceiveHandler<String> {
		
		public boolean isSatisfied(String data) {
			return ChatCommandParser.isErrorUserNotFound(data) && context.isReadyChangeRoomOwnerResponse();
		}

		public void handle(String data) {
			context.onChangeRoomOwnerFailed();
		}
		
	}

}
