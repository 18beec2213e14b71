/*
 * Reports one line's index, item count and per-item main-axis sizes, backed by a list of integers.
 */
package unnamed;

import java.util.List;

public final class MainAxisLine implements LineMeasurements {
    public static final int $stable = 8;
    public final int lineIndex;
    public final List<Integer> mainAxisSizes;

    public MainAxisLine(int lineIndex, List<Integer> mainAxisSizes) {
        this.lineIndex = lineIndex;
        this.mainAxisSizes = mainAxisSizes;
    }

    @Override
    public int getLineIndex() {
        return this.lineIndex;
    }

    @Override
    public int getLineItemCount() {
        return this.mainAxisSizes.size();
    }

    @Override
    public int getMainAxisSize(int index) {
        // index must lie between 0 and getLineItemCount() - 1, or the list's get throws.
        return ((Number) this.mainAxisSizes.get(index)).intValue();
    }
}
