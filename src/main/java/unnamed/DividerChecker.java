/*
 * Decides whether to draw a line divider after an adapter item: false if the item or the next one
 * has the given view type, otherwise true, including for the last item.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerChecker {
    public static final int $stable = 0;

    public final boolean checkDrawLineDivider(RecyclerView.Adapter adapter, int index, int viewType) {
        if (adapter.getItemViewType(index) == viewType) {
            return false;
        } else if (index >= adapter.getItemCount() - 1) {
            return true;
        } else if (adapter.getItemViewType(index + 1) == viewType) {
            return false;
        } else {
            return true;
        }

    }
}
