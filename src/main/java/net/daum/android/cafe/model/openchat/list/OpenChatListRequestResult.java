/*
 * Extends RequestResult with an OpenChatRoomList holding rooms and list-level flags.
 */
package net.daum.android.cafe.model.openchat.list;

import net.daum.android.cafe.model.RequestResult;

public class OpenChatListRequestResult extends RequestResult {
	
	private OpenChatRoomList openChat;
	
	public OpenChatRoomList getOpenChat() {
		return openChat;
	}

}
