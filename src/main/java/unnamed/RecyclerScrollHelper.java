/*
 * Scrolls a RecyclerView back to the top, first jumping close to it when scrolled away so the
 * smooth scroll covers only a few items.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerScrollHelper {
    public static void jumpScroll(RecyclerView recyclerView) {
        int firstVisiblePosition = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        try {
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // For staggered grids the first visible position of the first span is used.
                firstVisiblePosition = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()])[0];
            }
        } catch (Exception e) {
            // Falls back to position 0
        }

        // Only an exact 0 counts as already at the top; the -1 returned when nothing is visible
        // takes the jump path.
        if (firstVisiblePosition == 0) {
            recyclerView.scrollToPosition(0);
        } else {
            // Example: at position 40 the list jumps to 5, then animates back over five items
            // instead of forty.
            recyclerView.scrollToPosition(5);
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
