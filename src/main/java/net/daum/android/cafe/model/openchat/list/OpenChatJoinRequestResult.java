/*
 * Adds an OpenChatJoin, with its two platform join keys, to the fields of BasicInfoRequestResult.
 */
package net.daum.android.cafe.model.openchat.list;

import net.daum.android.cafe.model.BasicInfoRequestResult;

public class OpenChatJoinRequestResult extends BasicInfoRequestResult {
	
	private OpenChatJoin openChatJoin;
	
	public OpenChatJoin getOpenChatJoin() {
		return openChatJoin;
	}

}
