/*
 * Holds a cafe's chat settings as a Serializable bean: the chatD host, port and admin port, all
 * kept as strings rather than numbers, a flag for whether chat is used, and the openPerm and
 * closePerm strings. Values are set and read only through the plain accessors, with no checks or
 * conversion.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;

public class CafeChat implements Serializable {
	/**
	 * Fixed value, so serialized copies stay readable as long as the field set is unchanged.
	 */
	private static final long serialVersionUID = -8650459627217836756L;

	private String chatDHost;
	private String chatDPort;
	private String chatDAdminPort;
	private boolean useChat;
	private String openPerm;
	private String closePerm;

	public String getChatDHost() {
		return chatDHost;
	}

	public void setChatDHost(String chatDHost) {
		this.chatDHost = chatDHost;
	}

	public String getChatDPort() {
		return chatDPort;
	}

	public void setChatDPort(String chatDPort) {
		this.chatDPort = chatDPort;
	}

	public String getChatDAdminPort() {
		return chatDAdminPort;
	}

	public void setChatDAdminPort(String chatDAdminPort) {
		this.chatDAdminPort = chatDAdminPort;
	}

	public boolean isUseChat() {
		return useChat;
	}

	public void setUseChat(boolean useChat) {
		this.useChat = useChat;
	}

	public String getOpenPerm() {
		return openPerm;
	}

	public void setOpenPerm(String openPerm) {
		this.openPerm = openPerm;
	}

	public String getClosePerm() {
		return closePerm;
	}

	public void setClosePerm(String closePerm) {
		this.closePerm = closePerm;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
