/*
 * Callback given a NestedScrollView together with its new and previous scroll offsets.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface OnScrollChangeListener {
    void onScrollChange(NestedScrollView observableNestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
