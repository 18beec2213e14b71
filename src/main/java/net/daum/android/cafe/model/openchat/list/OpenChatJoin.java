/*
 * Holds the open chat join keys for Android and iOS, read through getters only.
 */
package net.daum.android.cafe.model.openchat.list;

public class OpenChatJoin {
	
	private String aosJoinKey;
	private String iosJoinKey;
	
	public String getAosJoinKey() {
		return aosJoinKey;
	}
	
	public String getIosJoinKey() {
		return iosJoinKey;
	}

}
