/*
 * Describes one chat room: host and port, channel id and key, owner, capacity and current user
 * count, plus options such as join level, privacy and design. The constructor gives every string
 * except chatDPort a non-null default. setChext both stores the raw extension string and unpacks
 * its key=value options into the matching fields. The remaining methods derive join and capacity
 * answers from these fields.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;

import net.daum.android.cafe.util.CafeStringUtil;

public class ChatRoomInfo implements Serializable {
	private static final long serialVersionUID = 5977142168148543040L;
	
	/**
	 * Fields without an access modifier are also readable and writable from the rest of the
	 * package.
	 */
	String chKey;
	String chatDHost;
	private String chatDPort;
	String chext;
	String chid;
	boolean isOne2One;
	boolean isPrivate;
	String joinLevel;
	String joinRoleName;
	String ownerKey;
	String ownerNickname;
	String ownerRoleName;
	String ownerRolecode;
	int maxUsersCnt;
	String roleicontype;
	String skin;
	String roomTitle;
	String design;
	int userCnt;
	int privateUserCnt;

	/**
	 * chatDPort is left null and all counts at 0, so a fresh instance with no capacity set reports
	 * isMaxUser as true.
	 */
	public ChatRoomInfo() {
		chKey = "0";
		chatDHost = "";
		chext = "";
		chid = "";
		isOne2One = false;
		isPrivate = false;
		joinLevel = "";
		joinRoleName = "";
		ownerKey = "";
		ownerNickname = "";
		ownerRoleName = "";
		ownerRolecode = "";
		roleicontype = "a";
		skin = "";
		roomTitle = "";
		design = "1_100";
	}

	public String getChKey() {
		return chKey;
	}

	public void setChKey(String chKey) {
		this.chKey = chKey;
	}

	public String getChatDHost() {
		return chatDHost;
	}

	public void setChatDHost(String chatDHost) {
		this.chatDHost = chatDHost;
	}

	public void setChext(String chext) {
		// Uses the same ';' and '=' format as the member profile: tokens without exactly two parts
		// are skipped and unknown keys are ignored. Example: "joinLevel=20;isPrivate=true" sets
		// those two fields. A null argument throws on split.
		this.chext = chext;

		String[] datas;
		datas = chext.split(";");
		for (String cmdData : datas) {
			String[] keyArr = cmdData.split("=");
			if (keyArr.length != 2)
				continue;

			String key = keyArr[0];
			String value = keyArr[1];
			if ("joinLevel".equals(key)) {
				setJoinLevel(value);
			} else if ("isPrivate".equals(key)) {
				setIsPrivate(Boolean.valueOf(value));
			} else if ("isOne2One".equals(key)) {
				setIsOne2One(Boolean.valueOf(value));
			} else if ("roleicontype".equals(key)) {
				setRoleicontype(value);
			} else if ("design".equals(key)) {
				setDesign(value);
			}
		}
	}

	public String getChid() {
		return chid;
	}

	public void setChid(String chid) {
		this.chid = chid;
	}

	public boolean isOne2One() {
		return isOne2One;
	}

	public void setIsOne2One(boolean isOne2One) {
		this.isOne2One = isOne2One;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public String getJoinLevel() {
		return joinLevel;
	}

	public void setJoinLevel(String joinLevel) {
		this.joinLevel = joinLevel;
	}

	public String getJoinRoleName() {
		return joinRoleName;
	}

	public int getMaxUsersCnt() {
		return maxUsersCnt;
	}

	public void setMaxUsersCnt(int maxUsersCnt) {
		this.maxUsersCnt = maxUsersCnt;
	}

	public String getOwnerKey() {
		return ownerKey;
	}

	public String getOwnerNickname() {
		return CafeStringUtil.isEmpty(ownerNickname) ? "" : ownerNickname;
	}

	public String getRoleicontype() {
		return roleicontype;
	}

	public void setRoleicontype(String roleicontype) {
		this.roleicontype = roleicontype;
	}

	public String getSkin() {
		return skin;
	}

	public void setSkin(String skin) {
		this.skin = skin;
	}

	public String getTitle() {
		return roomTitle;
	}

	public void setTitle(String roomTitle) {
		this.roomTitle = roomTitle;
	}

	public String getDesign() {
		return design;
	}

	public void setDesign(String design) {
		this.design = design;
	}

	public int getUserCnt() {
		return userCnt;
	}

	public String getChatDPort() {
		return chatDPort;
	}

	public void setChatDPort(String chatDPort) {
		this.chatDPort = chatDPort;
	}

	public boolean isMaxUser() {
		// One-to-one rooms are never full. Any other room is full once userCnt reaches
		// maxUsersCnt, for example 10 users in a 10-user room.
		return !isOne2One && maxUsersCnt <= userCnt;
	}

	public boolean isPassJoinLevel(ChatCafeProfile cafeProfile) {
		// Delegates to the profile, where an empty joinLevel counts as 0.
		return cafeProfile.isPassJoinLevel(joinLevel);
	}

	public void setDefaultChKeyIfPrivateAndChKeyIsNull() {
		// Assigns "0" only when the room is not private and chKey is null; a private room keeps
		// its null key.
		if (!isPrivate && chKey == null) {
			setChKey("0");
		}
	}

	public boolean isPrivateAndNotDefaultChKey() {
		// "0" is the constructor's default key, so this is true only for private rooms whose key
		// differs from it.
		return isPrivate && !"0".equals(chKey);
	}
}
