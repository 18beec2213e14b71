/*
 * Gathers the options used to create a chat room. getDefault fills every field from the DEFAULT
 * constants and the default skin id. getDefaultOne2One starts from that result and overrides only
 * the group code, title, user limit and one-to-one flag. A plain new instance has null strings, 0
 * users and false flags until they are set.
 */
package net.daum.android.cafe.legacychat.model;

public class ChatRoomParam {
	public static final int DEFAULT_MAX_USERS = 10;
	public static final String DEFAULT_JOIN_LEVEL = "22";
	public static final boolean DEFAULT_ONE_2_ONE = false;
	public static final boolean DEFAULT_PRIVATE = false;
	public static final String DEFAULT_ROLE_ICON_TYPE = "a";
	/**
	 * This empty default differs from the "0" that ChatRoomInfo uses as its default key.
	 */
	public static final String DEFAULT_CH_KEY = "";
	public static final String DEFAULT_ROOM_TITLE = "";
	public static final String DEFAULT_GRPCODE = "";
	
	private String grpcode;
	private String roomTitle;
	private String chKey;
	private int maxUsers;
	private boolean isPrivate;
	private String joinLevel;
	private boolean isOne2One;
	private String roleicontype;
	private String skin;
	
	public String getGrpcode() {
		return grpcode;
	}

	public void setGrpcode(String grpcode) {
		this.grpcode = grpcode;
	}

	public String getRoomTitle() {
		return roomTitle;
	}
	
	public void setRoomTitle(String roomTitle) {
		this.roomTitle = roomTitle;
	}

	public String getChKey() {
		return chKey;
	}

	public void setChKey(String chKey) {
		this.chKey = chKey;
	}

	public int getMaxUsers() {
		return maxUsers;
	}

	public void setMaxUsers(int maxUsers) {
		this.maxUsers = maxUsers;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public String getJoinLevel() {
		return joinLevel;
	}

	public void setJoinLevel(String joinLevel) {
		this.joinLevel = joinLevel;
	}

	public boolean isOne2One() {
		return isOne2One;
	}

	public void setOne2One(boolean isOne2One) {
		this.isOne2One = isOne2One;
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
	
	public static ChatRoomParam getDefault() {
		ChatRoomParam param = new ChatRoomParam();
		param.setGrpcode(DEFAULT_GRPCODE);
		param.setRoomTitle(DEFAULT_ROOM_TITLE);
		param.setChKey(DEFAULT_CH_KEY);
		param.setMaxUsers(DEFAULT_MAX_USERS);
		param.setPrivate(DEFAULT_PRIVATE);
		param.setJoinLevel(DEFAULT_JOIN_LEVEL);
		param.setOne2One(DEFAULT_ONE_2_ONE);
		param.setRoleicontype(DEFAULT_ROLE_ICON_TYPE);
		// No skin constant exists in this class; it takes ChatSkin's default id, "skin01".
		param.setSkin(ChatSkin.DEFAULT_SKIN_ID);
		
		return param;
	}
	
	public static ChatRoomParam getDefaultOne2One(String grpcode, String roomTitle) {
		// Keeps the default join level "22", the private flag, the icon type and the skin. The
		// result has maxUsers 100 instead of 10 and isOne2One true.
		ChatRoomParam param = getDefault();
		param.setGrpcode(grpcode);
		param.setRoomTitle(roomTitle);
		param.setMaxUsers(100);
		param.setOne2One(true);
		
		return param;
	}


}
