/*
 * Adds a single ChatRoomInfo payload, with a plain getter and setter, to the RequestResult type.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;

import net.daum.android.cafe.model.RequestResult;

public class ChatRoomInfoRequestResult extends RequestResult implements Serializable {
	private ChatRoomInfo chatRoom;

	public ChatRoomInfo getChatRoom() {
		return chatRoom;
	}

	public void setChatRoom(ChatRoomInfo chatRoom) {
		this.chatRoom = chatRoom;
	}
}
