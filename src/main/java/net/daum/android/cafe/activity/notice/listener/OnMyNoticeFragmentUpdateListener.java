/*
 * Callbacks a notice page uses to push its selection, delete-button, item-count and tab-bar state
 * to its host.
 */
package net.daum.android.cafe.activity.notice.listener;

import net.daum.android.cafe.activity.notice.MyNoticeFragment;

public interface OnMyNoticeFragmentUpdateListener {
    void setSelectedAll(boolean selectedAll);
    void changeDeleteButtonEnable(boolean enable);
    void dataUpdate(MyNoticeFragment.Tab tab, int count);
    void forceInitDefaultTabBar();
}
