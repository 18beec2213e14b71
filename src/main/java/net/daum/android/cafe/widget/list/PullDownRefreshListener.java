/*
 * Receives the refresh request when a released pull passes the header's gap.
 */
package net.daum.android.cafe.widget.list;

public interface PullDownRefreshListener {
	public void refresh();
}
