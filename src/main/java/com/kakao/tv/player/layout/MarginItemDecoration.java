/*
 * Adds spacing to RecyclerView items along one axis. The first item gets firstMargin before it,
 * every other item gets defaultMargin, and the last item also gets lastMargin after it. The
 * setters only change the values read by later offset calls; they do not request a layout
 * themselves.
 */
package com.kakao.tv.player.layout;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private int firstMargin;
    private int lastMargin;
    private int defaultMargin;
    private boolean isVertical;

    public MarginItemDecoration(int firstMargin, int lastMargin, int defaultMargin, boolean isVertical) {
        this.firstMargin = firstMargin;
        this.lastMargin = lastMargin;
        this.defaultMargin = defaultMargin;
        this.isVertical = isVertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // A view being removed can have no adapter position; it keeps the zeroed offsets set by
        // super.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example, vertical with first 16, default 8 and last 24 over three items: item 0 gets top
        // 16, item 1 gets top 8, and item 2 gets top 8 and bottom 24. A single item receives both
        // the first and the last margin.
        if (position == 0) {
            if (isVertical) {
                outRect.top = firstMargin;
            } else {
                outRect.left = firstMargin;
            }
        } else {
            if (isVertical) {
                outRect.top = defaultMargin;
            } else {
                outRect.left = defaultMargin;
            }
        }

        // This reads the adapter's count, so an adapter must be attached when offsets are
        // computed.
        if (position == parent.getAdapter().getItemCount() - 1) {
            if (isVertical) {
                outRect.bottom = lastMargin;
            } else {
                outRect.right = lastMargin;
            }
        }
    }

    public void setFirstMargin(int firstMargin) {
        this.firstMargin = firstMargin;
    }

    public void setLastMargin(int lastMargin) {
        this.lastMargin = lastMargin;
    }

    public void setDefaultMargin(int defaultMargin) {
        this.defaultMargin = defaultMargin;
    }
}
