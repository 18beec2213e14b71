/*
 * Callbacks for a view being dismissed and for drag-state changes.
 */
package unnamed;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);

    void onDragStateChanged(int state);
}
