/*
 * Callback asking the receiver to bind its tab bar to a list.
 */
package net.daum.android.cafe.view.listener;

import android.widget.ListView;

public interface OnRequestBindTabBarListener {
	public void onRequestBindTabBar(ListView listView);
}
