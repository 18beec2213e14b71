/*
 * Drives drag-only reordering in a RecyclerView. Items move up or down but cannot be swiped, and
 * drags start only through ItemTouchHelper.startDrag because long press is off. A selected item is
 * lifted to 0.9 alpha and 1.05 scale and restored in clearView, which also notifies the listener.
 * Moves from or onto position 0 are refused and accepted moves go to the listener, while edge
 * auto-scroll is shaped by a distance and a time interpolation.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final Companion Companion = new Companion(null);

    public final ItemTouchListener listener;
    /**
     * Pixel cap for auto-scroll per frame; -1 means it has not yet been read from resources.
     */
    public int maxDragScrollPerFrame;
    public final IdentityInterpolator swipeInterpolator;
    public final DragInterpolator dragInterpolator;

    public ItemTouchCallback(ItemTouchListener itemTouchListener) {
        super();
        this.listener = itemTouchListener;
        this.maxDragScrollPerFrame = -1;
        this.swipeInterpolator = IdentityInterpolator.INSTANCE;
        this.dragInterpolator = DragInterpolator.INSTANCE;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Restores the alpha and scale raised in onSelectedChanged once the interaction ends, then
        // tells the listener.
        super.clearView(recyclerView, viewHolder);
        View alphaTarget = viewHolder.itemView;
        alphaTarget.setAlpha(1.0f);
        View scaleXTarget = viewHolder.itemView;
        scaleXTarget.setScaleX(1f);
        View scaleYTarget = viewHolder.itemView;
        scaleYTarget.setScaleY(1f);
        this.listener.onItemClear();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags 3 are ItemTouchHelper.UP | DOWN and swipe flags are 0, so items only move
        // vertically.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        // The dimension is looked up on the first call and kept in the field, so later calls skip
        // the resource lookup.
        int maxScroll = this.maxDragScrollPerFrame;
        if(maxScroll == -1) {
            maxScroll = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.maxDragScrollPerFrame = maxScroll;
        }
        int absOutOfBounds = Math.abs(viewSizeOutOfBounds);
        int direction = (int)Math.signum(((float)viewSizeOutOfBounds));
        // Out-of-bounds distance over view size, capped at 1; viewSize 100 and viewSizeOutOfBounds
        // -150 give 1.0 with direction -1, so the cap becomes the drag interpolation of 1.0 times
        // -maxScroll.
        float outOfBoundsRatio = Math.min(1f, (((float)absOutOfBounds)) * 1f / ((float)viewSize));
        int cappedScroll = (int)(this.dragInterpolator.getInterpolation(outOfBoundsRatio) * ((float)(direction * maxScroll)));
        float timeRatio = 1f;
        // Ramps the scroll over the first 500 ms: 250 ms gives a time ratio of 0.5, and anything
        // later uses 1.
        if(msSinceStartScroll <= 500L) {
            timeRatio = ((float)msSinceStartScroll) / 500f;
        }
        int value = (int)(this.swipeInterpolator.getInterpolation(timeRatio) * ((float)cappedScroll));
        // A result that truncates to 0 becomes 1 or -1 toward the out-of-bounds side, so a drag
        // just past the edge still scrolls; when viewSizeOutOfBounds is 0 this gives -1.
        return value == 0 ? (viewSizeOutOfBounds > 0 ? 1 : -1) : value;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // actionState 2 is ItemTouchHelper.ACTION_STATE_DRAG; in any other state the default
        // offset drawing is skipped.
        if(actionState == 2) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Position 0 is pinned: it can be neither dragged nor used as a drop target, so it stays
        // first.
        if(viewHolder.getAdapterPosition() == 0 || target.getAdapterPosition() == 0) {
            return false;
        }
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        this.listener.onItemMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state (0 is ACTION_STATE_IDLE) with a holder applies the lifted look; a
        // null holder is skipped.
        if(actionState != 0 && viewHolder != null) {
            View alphaTarget = viewHolder.itemView;
            alphaTarget.setAlpha(0.9f);
            View scaleXTarget = viewHolder.itemView;
            scaleXTarget.setScaleX(1.05f);
            View scaleYTarget = viewHolder.itemView;
            scaleYTarget.setScaleY(1.05f);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
