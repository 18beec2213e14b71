package net.daum.android.cafe.activity.home.listener;

public interface OnRequestStartCafeHomeListener {

	/**
	 * Called with the cafe's group code to open that cafe's home.
	 */
	public void onRequestStartCafeHome(String grpCode); //카페 홈으로 이동할 때 콜
}
