/*
 * Callbacks for showing cafe list data, the header cafe, loading and result state, an error
 * layout, and an unlock action that takes a string.
 */
package unnamed;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface CafeListView {
    void onUpdateData(Object obj);

    void setHasResult(boolean hasResult);

    void setHeaderData(Cafe cafe);

    void setLoadingProgress(boolean loading);

    void showErrorLayout(ErrorLayoutType errorLayoutType);

    void unLockLongTimeNoVisit(String str);
}
