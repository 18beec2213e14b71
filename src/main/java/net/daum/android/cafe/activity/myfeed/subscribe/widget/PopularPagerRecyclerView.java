/*
 * Sets up a horizontal, page-snapping RecyclerView with an 8dp spacing decoration, a scroll
 * listener and an item touch listener. Its static helpers work out which adapter position the snap
 * helper has settled on and whether that position is the last item. Both helpers take the view as
 * an argument.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;
import unnamed.PagerSpacingItemDecoration;
import unnamed.PopularPagerScrollListener;
import unnamed.PopularPagerTouchInterceptor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopularPagerRecyclerView extends RecyclerView {
    public static final int $stable = 8;
    public final PagerSpacingItemDecoration itemDecoration;
    /**
     * -1 means no snapped item is known, and _access$isDisallowInterceptTouchEvent returns false
     * for it.
     */
    public int snapPosition = -1;

    public PopularPagerRecyclerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PopularPagerRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PopularPagerRecyclerView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and items are not laid out in reverse.
        this.setLayoutManager(new LinearLayoutManager(context, 0, false));
        PagerSpacingItemDecoration itemDecoration = new PagerSpacingItemDecoration(UIUtil.dp2px(8));
        this.addItemDecoration(itemDecoration);
        this.itemDecoration = itemDecoration;
        // PagerSnapHelper settles the list on one item per fling; the same helper is handed to the
        // scroll listener.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
        this.addOnScrollListener(new PopularPagerScrollListener(this, snapHelper));
        this.addOnItemTouchListener(new PopularPagerTouchInterceptor(this));
    }

    public PopularPagerRecyclerView(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 4 of the mask is set, the default style is R.attr.recyclerViewStyle rather than
        // 0.
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? R.attr.recyclerViewStyle : n);
    }

    /**
     * Returns the adapter position of the view the snap helper would settle on, or -1 when there
     * is no layout manager or no snap view.
     */
    public static final int _access$getSnapPosition(PopularPagerRecyclerView view, SnapHelper snapHelper) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager != null) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                return layoutManager.getPosition(snapView);
            }
        }
        return -1;
    }

    // true while the last item is snapped
    public static final boolean _access$isDisallowInterceptTouchEvent(PopularPagerRecyclerView view) {
        int itemCount = view.getItemCount();
        int snapPosition = view.snapPosition;
        // With 5 items and snapPosition 4 this returns true; it returns false when snapPosition is
        // -1 or the adapter is missing or empty.
        return snapPosition != -1 && itemCount > 0 && snapPosition == itemCount - 1;
    }

    private final int getItemCount() {
        RecyclerView.Adapter adapter = this.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Passes the count to the spacing decoration.
     */
    public final void setItemDecorationCount(int n) {
        this.itemDecoration.setItemCount(n);
    }
}
