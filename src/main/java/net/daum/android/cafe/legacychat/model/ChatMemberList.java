/*
 * Keeps a chat room's members in list order, together with a map from encrypted user id to
 * nickname. Adding goes through add plus putNickname, or addAndPutNickname. setList replaces the
 * whole list and refills the map, and removeChatMember drops an id from both. Lookups scan the
 * list linearly and compare ids with equals, so a null id argument throws.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatMemberList implements Serializable {
	private List<ChatMember> list;
	/**
	 * Keyed by encUserid. Entries come only from setNickNameList and putNickname, so a member
	 * added through add alone has no nickname here.
	 */
	private HashMap<String, String> nickNameList;

	public ChatMemberList() {
		list = new ArrayList<ChatMember>();
		nickNameList = new HashMap<String, String>();
	}

	public HashMap<String, String> getNickNameList() {
		return nickNameList;
	}

	public List<ChatMember> getList() {
		return list;
	}

	public void setList(List<ChatMember> list) {
		// A null list is ignored, leaving the previous list and map in place.
		if (list == null) {
			return;
		}

		this.list = list;
		setNickNameList();
	}

	public int getTotalSize() {
		return list.size();
	}

	public boolean hasMember(String encuserid) {
		for (ChatMember member : list) {
			if (encuserid.equals(member.getEncUserid())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Adds or overwrites entries without clearing the map, so ids from an earlier list stay until
	 * they are removed.
	 */
	public void setNickNameList() {
		List<ChatMember> members = getList();
		for (ChatMember member : members) {
			nickNameList.put(member.getEncUserid(), member.getNickname());
		}
	}

	public String getNickname(String encuserid) {
		return nickNameList.containsKey(encuserid) ? nickNameList.get(encuserid) : null;
	}

	public boolean hasNickname(String encuserid) {
		return nickNameList.containsKey(encuserid);
	}

	public boolean setNickname(String encuserid, String nickname) {
		// Only renames ids already in the map and returns false otherwise; it never adds one.
		if (nickNameList.containsKey(encuserid)) {
			nickNameList.remove(encuserid);
			nickNameList.put(encuserid, nickname);
			return true;
		} else {
			return false;
		}
	}

	public ChatMember getMember(String encuserid) {
		for (ChatMember member : list) {
			if (encuserid.equals(member.getEncUserid())) {
				return member;
			}
		}

		return null;
	}

	public ChatMember getOwner() {
		for (ChatMember member : list) {
			if (member.isOwner()) {
				return member;
			}
		}

		return null;
	}

	/**
	 * Marks every member with the matching id as owner and clears the flag on all the others, so
	 * an unknown id leaves no owner.
	 */
	public void setOwner(String newOwnerEncuserid) {
		for (ChatMember member : list) {
			if (newOwnerEncuserid.equals(member.getEncUserid())) {
				member.setOwner(true);
			} else {
				member.setOwner(false);
			}
		}
	}

	/**
	 * Compares role codes as integers but returns the original string. An empty list gives null,
	 * and a non-numeric code throws. Example: codes "22", "20", "25" give "20".
	 */
	public String getLowestRoleCode() {
		String lowestRoleCode = null;
		for (ChatMember member : list) {
			if (lowestRoleCode == null) {
				lowestRoleCode = member.getRolecode();
			} else {
				if (Integer.valueOf(member.getRolecode()).intValue() < Integer.valueOf(lowestRoleCode).intValue()) {
					lowestRoleCode = member.getRolecode();
				}
			}
		}

		return lowestRoleCode;
	}

	public boolean add(ChatMember object) {
		return list.add(object);
	}

	public String putNickname(ChatMember object) {
		return nickNameList.put(object.getEncUserid(), object.getNickname());
	}

	public void removeChatMember(String encuserid) {
		// Removes from a clone while iterating the original, which avoids
		// ConcurrentModificationException. The cast requires the current list to be an ArrayList.
		ArrayList<ChatMember> membersInRoom = (ArrayList<ChatMember>) ((ArrayList<ChatMember>) list).clone();
		for (ChatMember member : list) {
			if (member.getEncUserid().equals(encuserid)) {
				membersInRoom.remove(member);
				nickNameList.remove(member.getEncUserid());
			}
		}
		list = membersInRoom;
	}

	/**
	 * True when no member ahead of the current user in list order is mobile. If the user is not in
	 * the list, indexOf gives -1, the loop is skipped and the result is true.
	 */
	public boolean isFirstConnectMemberFromMobile(ChatCafeProfile chatProfile) {
		ChatMember me = getMember(chatProfile.getMember().getEncUserid());
		int myIndex = list.indexOf(me);
		for (int i = 0; i < myIndex; i++) {
			if (list.get(i).isMobile()) {
				return false;
			}
		}

		return true;
	}

	public void addAndPutNickname(ChatMember newMember) {
		add(newMember);
		putNickname(newMember);
	}

	public ChatMember getFirstChatMember() {
		// Throws IndexOutOfBoundsException on an empty list.
		return list.get(0);
	}

	public boolean hasOwner() {
		return getOwner() != null;
	}
}
