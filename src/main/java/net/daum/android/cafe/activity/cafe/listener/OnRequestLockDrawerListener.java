/*
 * Single callback for a drawer-lock request; CafeMediator keeps a list of these.
 */
package net.daum.android.cafe.activity.cafe.listener;

public interface OnRequestLockDrawerListener {
	public void onRequestLockDrawer();
}
