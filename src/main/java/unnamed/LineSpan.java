/*
 * Describes a run of line items from startIndex to endIndex inclusive, within an unmodifiable view
 * of the given list, together with a weight and a mode. At construction it counts how many items
 * in that run have zero extent. The accessors read single items by position, either inside the run
 * or relative to the whole list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LineSpan {
    public final float weight;
    public final List<LineItem> items;
    public final int startIndex;
    public final int endIndex;
    public int zeroCount;
    public final int mode;

    public LineSpan(float weight, ArrayList<LineItem> items, int startIndex, int endIndex, int mode) {
        this.weight = weight;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // The view shows later changes made to the caller's list, but zeroCount is not recomputed
        // after them.
        this.items = Collections.unmodifiableList(items);

        // Counts both ends of the run: for start 2 and end 4 with extents 0, 5 and 0 the count is
        // 2. Indexes outside the list throw.
        int index = startIndex;
        while (index <= endIndex) {
            if (items.get(index).extent == 0.0f) {
                ++zeroCount;
            }
            ++index;
        }

        this.mode = mode;
    }

    public final LineItem getStartItem() {
        return items.get(startIndex);
    }

    /**
     * Reads index 0 of the whole list, not the start of the run.
     */
    public final LineItem getFirstItem() {
        return items.get(0);
    }

    public final LineItem getLastItem() {
        return items.get(endIndex);
    }

    public final LineItem getSecondItem() {
        return (LineItem) ComposeHelpers.getFromEnd(1, items);
    }
}
