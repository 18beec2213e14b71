/*
 * Wraps a list of rooms and finds one by its channel id.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomList implements Serializable {
	private static final long serialVersionUID = -577442653360544683L;
	
	private List<ChatRoomInfo> list;

	public ChatRoomList() {
		list = new ArrayList<ChatRoomInfo>();
	}

	public List<ChatRoomInfo> getList() {
		return list;
	}

	public void setList(List<ChatRoomInfo> list) {
		this.list = list;
	}
	
	/**
	 * Returns the first room whose chid equals the argument, or null. A null chid throws because
	 * equals is called on it.
	 */
	public ChatRoomInfo getChatRoomInfo(String chid) {
		for (ChatRoomInfo room : list) {
			if (chid.equals(room.getChid())) {
				return room;
			}
		}
		
		return null;
	}
}
