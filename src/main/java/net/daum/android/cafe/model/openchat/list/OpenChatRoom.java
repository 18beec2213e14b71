/*
 * Describes one open chat room in a list. It holds title, description, host nickname, member count
 * and limit, and a lock flag. It also holds Android, iOS and web URLs, plus creation and writing
 * times as longs. Fields have getters only.
 */
package net.daum.android.cafe.model.openchat.list;

public class OpenChatRoom {
	
	private boolean isHost;
	private String aosUrl;
	private String description;
	private String enterRoleName;
	private String hostNickname;
	private String iosUrl;
	private long linkId;
	private boolean locked;
	private int memberCount;
	private int memberLimit;
	private String title;
	private String webUrl;
	private long createdAt;
	private long writtenAt;

	/**
	 * Returns a new instance with every field at its default: null strings, zero numbers and false
	 * flags.
	 */
	public static OpenChatRoom getInstance() {
		return new OpenChatRoom();
	}

	public String getAosUrl() {
		return aosUrl;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public String getDescription() {
		return description;
	}

	public String getEnterRoleName() {
		return enterRoleName;
	}

	public String getHostNickname() {
		return hostNickname;
	}

	public String getIosUrl() {
		return iosUrl;
	}

	public long getLinkId() {
		return linkId;
	}

	public int getMemberCount() {
		return memberCount;
	}

	public int getMemberLimit() {
		return memberLimit;
	}

	public String getTitle() {
		return title;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public long getWrittenAt() {
		return writtenAt;
	}

	/**
	 * The flag field is named isHost, so its getter shares that name.
	 */
	public boolean isHost() {
		return isHost;
	}

	public boolean isLocked() {
		return locked;
	}

}
