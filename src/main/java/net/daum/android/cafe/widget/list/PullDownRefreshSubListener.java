/*
 * Told when a pull-down gesture starts and when its header collapses again.
 */
package net.daum.android.cafe.widget.list;

public interface PullDownRefreshSubListener {
	void onStartPullDown();
	
	void onFinishPullDown();
}
