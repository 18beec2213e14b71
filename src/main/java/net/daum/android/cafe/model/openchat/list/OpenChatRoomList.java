/*
 * Holds a list of open chat rooms with a total and flags for the list. Only the room list, open
 * role name, total count and end flag have getters. createRoleName and the two permission flags
 * are not read through this class.
 */
package net.daum.android.cafe.model.openchat.list;

import java.util.List;

public class OpenChatRoomList {
	
	private List<OpenChatRoom> chatList;
	private String createRoleName;
	private boolean hasExcludePerm;
	private boolean hasOpenPerm;
	private boolean isEnd;
	private String openRoleName;
	private int totalCount;

	public List<OpenChatRoom> getChatList() {
		return chatList;
	}

	public String getOpenRoleName() {
		return openRoleName;
	}

	public int getTotalCount() {
		return totalCount;
	}
	
	/**
	 * Returns the flag as stored; it is false when never set.
	 */
	public boolean isEnd() {
		return isEnd;
	}
	
}
