/*
 * Extends RequestResult with the OpenChat, and so its link id, that a creation request returns.
 */
package net.daum.android.cafe.model.openchat.create;

import net.daum.android.cafe.model.RequestResult;

public class OpenChatCreateResult extends RequestResult {
	
	private OpenChat openChat;
	
	public OpenChat getOpenChat() {
		return openChat;
	}
	
}
