/*
 * Carries the integer link id that OpenChatCreateResult returns for an open chat.
 */
package net.daum.android.cafe.model.openchat.create;

public class OpenChat {
	
	private int linkId;
	
	public int getLinkId() {
		return linkId;
	}
	
}
