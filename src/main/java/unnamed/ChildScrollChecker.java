/*
 * Lets a SwipeRefreshLayout ask whether a given child can still scroll up.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.View;

public interface ChildScrollChecker {
    boolean canChildScrollUp(SwipeRefreshLayout layout, View child);
}
