/*
 * Callback that CafeMediator calls on every registered listener when the menu button is clicked.
 */
package net.daum.android.cafe.activity.cafe.listener;

public interface OnClickButtonMenuListener {
	public void onClickButtonMenu();
}
