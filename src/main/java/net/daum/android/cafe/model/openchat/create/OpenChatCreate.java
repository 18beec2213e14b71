/*
 * Collects the settings for a new open chat: name, description, member limit, nickname, pass code
 * and role code. It has setters and no getters, so nothing in this class reads the values back.
 */
package net.daum.android.cafe.model.openchat.create;

public class OpenChatCreate {
	
	private String chatName;
	private String description;
	private int maximumMemberCount;
	private String nickname;
	private String passCode;
	private String roleCode;
	
	public void setChatName(String chatName) {
		this.chatName = chatName;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Stored as given; no range check is made here.
	 */
	public void setMaximumMemberCount(int maximumMemberCount) {
		this.maximumMemberCount = maximumMemberCount;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public void setPassCode(String passCode) {
		this.passCode = passCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

}
