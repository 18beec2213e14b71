/*
 * Callbacks the select screen exposes for showing progress, errors, empty filtered results, new
 * data of type T, a lock-screen unlock and the cafe header.
 */
package net.daum.android.cafe.activity.select.fragment;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface SearchableSelectView<T> {
    void setLoadingProgress(boolean isShow);
    void showErrorLayout(ErrorLayoutType errorLayoutType);
    void setHasResult(boolean hasResult);
    void onUpdateData(T data);
    void unLockLongTimeNoVisit(String grpid);
    void setHeaderData(Cafe cafe);
}
