/*
 * Commands a host sends to a notice page: edit mode, selection, deletion, refresh and loading.
 */
package net.daum.android.cafe.activity.notice.listener;

import net.daum.android.cafe.activity.notice.MyNoticeFragment;

public interface OnMyNoticeSubFragmentInterface {
    void closeListEditMode();

    void requestRefresh();

    boolean isEditButtonEnable();

    void onClickEdit(boolean isEdit);

    void onClickSelectAll();

    void onSelectTab();

    void onClickDelete();

    void forceLoading(boolean isForce, MyNoticeFragment.Tab type);
}
