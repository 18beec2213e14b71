/*
 * A minimal contract for a list-backed popup: show it, dismiss it, query its visibility, and reach
 * its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopupController {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
