/*
 * Installs one ScrollDirectionLock on a RecyclerView as both its item-touch listener and its
 * scroll listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewScrollUtils {
    public static final void enforceSingleScrollDirection(RecyclerView recyclerView) {
        // One shared instance fills both roles, so touch and scroll events reach the same object.
        ScrollDirectionLock scrollDirectionLock = new ScrollDirectionLock();
        recyclerView.addOnItemTouchListener(scrollDirectionLock);
        recyclerView.addOnScrollListener(scrollDirectionLock);
    }
}
