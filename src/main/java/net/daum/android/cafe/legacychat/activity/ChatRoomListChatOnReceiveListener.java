/*
 * Dispatches chat socket messages for the room list screen through an if-else chain on the
 * ChatRoomListActivity in context. Empty messages, and messages that arrive before the activity
 * has a cafe profile, are dropped. A socket connect success joins a room, and a join success for
 * the profile's member runs the user-info command and opens the room. A chat error disconnects,
 * and any other message is turned into a command and executed.
 */
package net.daum.android.cafe.legacychat.activity;

import net.daum.android.cafe.ChatOnReceiveListener;
import net.daum.android.cafe.legacychat.activity.home.ChatRoomListActivity;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.utils.ChatCommandParser;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatRoomListChatOnReceiveListener implements ChatOnReceiveListener {

	ChatRoomListActivity context;

	@Override
	public void receive(String message) {
		if (CafeStringUtil.isEmpty(message)) {
			return;
		}

		ChatCafeProfile chatCafeProfile = context.getChatCafeProfile();
		if (chatCafeProfile == null) {
			return;
		}

		if (ChatCommandParser.isSuccessSocketConnect(message)) {
			context.joinChatRoom();
		} else if (ChatCommandParser.isSuccessJoinChatRoom(message, chatCafeProfile.getMember())) {
			// The user-info command runs before goChatRoom in this branch.
			context.executeCommand(ChatCommandParser.getUserInfo(message));
			context.goChatRoom();
		} else if(context.isChatErrorAnyReason(message)){
			context.disConnectChatSocket();
		} else {
			context.executeCommand(ChatCommandParser.getCommandFromReceiveMessage(message));
		}
	}


}
