/*
 * Notifies a tab that its hidden state changed, passing the new state.
 */
package net.daum.android.cafe.activity.profile.listener;

public interface OnTabHiddenChangedListener {
    public void onTabHiddenChanged(boolean hidden);
}
