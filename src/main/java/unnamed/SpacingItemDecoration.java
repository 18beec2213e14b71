/*
 * Adds horizontal gaps around list items. The first item gets the full spacing on its left, the
 * last gets it on its right, and every inner edge gets half, so adjacent halves make one gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int $stable = 8;
    public int itemCount = 0;
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final void setItemCount(int i) {
        this.itemCount = i;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // itemCount must be set to match the adapter, because with 0 no item counts as last. With
        // spacing 16: first 16/8, middle items 8/8, last 8/16.
        if (childAdapterPosition == 0) {
            outRect.left += this.spacing;
            outRect.right += this.spacing / 2;
        } else if (childAdapterPosition == this.itemCount - 1) {
            outRect.left += this.spacing / 2;
            outRect.right += this.spacing;
        } else {
            outRect.left += this.spacing / 2;
            outRect.right += this.spacing / 2;
        }
    }
}
