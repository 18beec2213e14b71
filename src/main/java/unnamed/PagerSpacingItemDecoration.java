package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal pager list: [spacing] px between pages, none before the first page or
 * after the last. The page count is kept here (setItemCount) because the list sets it before its
 * adapter is attached.
 */
public final class PagerSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public int itemCount;

    public PagerSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Half the spacing on each inner side, so two neighbouring pages are [spacing] apart.
        int half = spacing / 2;
        outRect.left = position == 0 ? 0 : half;
        outRect.right = position >= itemCount - 1 ? 0 : spacing - half;
    }
}
