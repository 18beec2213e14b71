/*
 * Presenter contract for the cafe activity notice list: load, clear all, delete selected and
 * cancel pending requests.
 */
package net.daum.android.cafe.activity.notice;

import net.daum.android.cafe.model.mynotice.NoticeCafeAction;

public interface NoticeCafeActionPresenter {
    void loadData(final boolean isReset);
    void resetAllData();
    void removeData(NoticeCafeAction[] noticeCafeActions);
    void onDestory();
}
