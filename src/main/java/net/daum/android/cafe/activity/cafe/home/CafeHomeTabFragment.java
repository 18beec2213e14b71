/*
 * Common calls for home tab fragments: reset, load, and react to visibility changes.
 */
package net.daum.android.cafe.activity.cafe.home;

public interface CafeHomeTabFragment {
	void reset();
	void load();
	void resetList(boolean isHidden);
	void resetMargin(boolean isHidden);
	void onTabHiddenChanged(boolean isHidden);
}
