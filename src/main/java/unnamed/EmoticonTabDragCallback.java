/*
 * Drives long-press drag-and-drop of emoticon tabs in a RecyclerView through ItemTouchHelper, with
 * a trash area where a dropped tab is removed. onSelectedChanged starts a drag and computes the
 * trash rectangle. onChildDraw tracks whether the dragged view overlaps it, and onMove reorders
 * eligible tabs. When the gesture ends, onSelectedChanged turns a trash hover into a pending
 * dismissal, and clearView restores the view and carries out that dismissal. The position fields
 * use -1 for "none" and carry state between these callbacks; swiping is disabled.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.emoticon.ui.tab.EmoticonTabItem;

import java.util.Objects;

public class EmoticonTabDragCallback extends ItemTouchHelper.Callback {
    /**
     * Shared by every instance; applied to the out-of-bounds ratio in
     * interpolateOutOfBoundsScroll.
     */
    public static final IdentityInterpolator2 scrollInterpolator = new IdentityInterpolator2();
    public final TrashListener trashListener;
    public final ItemMoveListener moveListener;
    public final RecyclerView recyclerView;
    /**
     * Set when an accepted drag begins and tested against the dragged view's bounds in
     * onChildDraw.
     */
    public final RectF trashBounds = new RectF();
    /**
     * Adapter position currently over the trash, or -1; it becomes pendingDismissPosition when the
     * drag ends.
     */
    public int trashHoverPosition = -1;
    /**
     * Position to dismiss in clearView, or -1; while it is set, onChildDraw stops moving the drag.
     */
    public int pendingDismissPosition = -1;
    /**
     * Target of the last successful onMove, or -1; reported through onItemIdle when the drag ends
     * away from the trash.
     */
    public int lastMovePosition = -1;
    /**
     * Pixel limit for auto-scroll, loaded on first use; -1 until then.
     */
    public int maxScrollPerFrame = -1;
    public boolean isDragging;
    /**
     * True while the dragged view extends past the RecyclerView's left or right edge;
     * getBoundingBoxMargin reads it.
     */
    public boolean isOutOfBounds;

    public EmoticonTabDragCallback(RecyclerView recyclerView, ItemMoveListener moveListener, TrashListener trashListener) {
        this.moveListener = moveListener;
        this.recyclerView = recyclerView;
        this.trashListener = trashListener;
    }

    /**
     * Only items of the two listed tab types may be dragged or swapped; any other item, including
     * null, gives false.
     */
    public static boolean isDraggableTab(EmoticonTabItem emoticonTabItem) {
        return emoticonTabItem instanceof com.kakao.emoticon.ui.tab.a || emoticonTabItem instanceof com.kakao.emoticon.ui.tab.b;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        RecyclerView recyclerView2 = this.recyclerView;
        // A null adapter makes requireNonNull throw here.
        EmoticonTabItem item = ((EmoticonTabAdapter) Objects.requireNonNull(recyclerView2.getAdapter())).getItem(viewHolder.getAdapterPosition());
        // Tabs other than the adapter's selected tab get their normal icon back, undoing the
        // setIconOnImage from the drag start.
        if (((EmoticonTabAdapter) recyclerView2.getAdapter()).getSelectedItem() != null && item != null && !item.getItemId().equals(((EmoticonTabAdapter) recyclerView2.getAdapter()).getSelectedItem().getItemId())) {
            ((EmoticonTabAdapter) recyclerView2.getAdapter()).getItem(viewHolder.getAdapterPosition()).setIconImage(((EmoticonTabViewHolder) viewHolder).iconImage);
        }
        // Undoes the 1.3 scale, the alpha and the selected background applied in
        // onSelectedChanged.
        viewHolder.itemView.setAlpha(1.0f);
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        viewHolder.itemView.setBackgroundResource(EmoticonDrawables.emoticon_bottom);
        this.trashListener.onItemClear();
        // A drop on the trash is carried out only for the first listed tab type: the view is
        // hidden and the listener dismisses the stored position. pendingDismissPosition is not
        // reset here but at the next drag start.
        if (this.pendingDismissPosition > -1 && (item instanceof com.kakao.emoticon.ui.tab.a)) {
            viewHolder.itemView.setAlpha(0.0f);
            this.moveListener.onItemDismiss(this.pendingDismissPosition);
            return;
        }
        viewHolder.itemView.setAlpha(1.0f);
    }

    @Override
    public int getBoundingBoxMargin() {
        RecyclerView recyclerView = this.recyclerView;
        // While the dragged view is past a horizontal edge, the margin grows to the list's height,
        // widening the area searched for swap targets.
        if (recyclerView == null || !this.isOutOfBounds) {
            return super.getBoundingBoxMargin();
        }
        return recyclerView.getHeight();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 15 is UP, DOWN, LEFT and RIGHT combined for dragging; 0 sets no swipe directions.
        return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        // The dimension is cached in maxScrollPerFrame so resources are read only once.
        int maxScroll = this.maxScrollPerFrame;
        if (maxScroll == -1) {
            maxScroll = recyclerView.getResources().getDimensionPixelSize(ItemTouchHelperDimens.item_touch_helper_max_drag_scroll_per_frame);
            this.maxScrollPerFrame = maxScroll;
        }
        // Scroll is the interpolated out-of-bounds ratio (capped at 1) times the signed maximum,
        // truncated, then scaled by elapsed time up to 500 ms. Example: maximum 20, interpolation
        // 0.5, 250 ms gives (int)(0.5*20)=10, then 10*0.5 = 5.
        int scroll = (int) ((((int) (scrollInterpolator.getInterpolation(Math.min(1.0f, (Math.abs(viewSizeOutOfBounds) * 1.0f) / ((float) viewSize))) * ((float) (((int) Math.signum((float) viewSizeOutOfBounds)) * maxScroll)))) * (msSinceStartScroll > 500 ? 1.0f : ((float) msSinceStartScroll) / 500.0f)));
        // A zero result becomes +1 or -1, so the method never returns 0; a zero overshoot yields
        // -1.
        return scroll != 0 ? scroll : viewSizeOutOfBounds > 0 ? 1 : -1;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // only draggable tabs are drawn while dragging (action state 2)
        if (this.isDragging && actionState == 2 && this.pendingDismissPosition == -1 && isDraggableTab(((EmoticonTabAdapter) Objects.requireNonNull(this.recyclerView.getAdapter())).getItem(viewHolder.getAdapterPosition()))) {
            int adapterPosition = viewHolder.getAdapterPosition();
            // Overlap with the trash marks a hover and clears lastMovePosition, so a release here
            // counts as a drop rather than a reorder.
            if (this.trashBounds.intersects(viewHolder.itemView.getX(), viewHolder.itemView.getY(), viewHolder.itemView.getX() + ((float) viewHolder.itemView.getWidth()), viewHolder.itemView.getY() + ((float) viewHolder.itemView.getHeight()))) {
                this.trashListener.onTrashHover(true);
                viewHolder.itemView.setAlpha(0.9f);
                this.trashHoverPosition = adapterPosition;
                this.lastMovePosition = -1;
            } else {
                this.trashListener.onTrashHover(false);
                this.trashHoverPosition = -1;
                viewHolder.itemView.setAlpha(1.0f);
            }
            // Recomputed on every draw for getBoundingBoxMargin.
            this.isOutOfBounds = viewHolder.itemView.getX() + ((float) viewHolder.itemView.getWidth()) > ((float) recyclerView.getRight()) || viewHolder.itemView.getX() < ((float) recyclerView.getLeft());
            // Action state 2 is passed explicitly to keep the drag translation; when the guard
            // fails, super is skipped and the view is not moved.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, 2, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Swaps across view types are refused.
        if (viewHolder.getItemViewType() != viewHolder2.getItemViewType()) {
            return false;
        }
        RecyclerView recyclerView2 = this.recyclerView;
        EmoticonTabItem item = ((EmoticonTabAdapter) Objects.requireNonNull(recyclerView2.getAdapter())).getItem(viewHolder.getAdapterPosition());
        EmoticonTabItem item2 = ((EmoticonTabAdapter) recyclerView2.getAdapter()).getItem(viewHolder2.getAdapterPosition());
        if (!isDraggableTab(item) || !isDraggableTab(item2)) {
            return false;
        }
        // Remembered so the transition to idle can report where the tab settled.
        this.lastMovePosition = viewHolder2.getAdapterPosition();
        this.moveListener.onItemMove(viewHolder.getAdapterPosition(), viewHolder2.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        ItemMoveListener itemMoveListener = this.moveListener;
        // A non-zero action state means a drag started for this holder; 0 means the gesture ended
        // and viewHolder is not used.
        if (actionState != 0) {
            if ((viewHolder instanceof EmoticonTabViewHolder) && isDraggableTab(((EmoticonTabAdapter) this.recyclerView.getAdapter()).getItem(viewHolder.getAdapterPosition()))) {
                // Clears leftovers from the previous drag before this one begins.
                this.isOutOfBounds = false;
                this.pendingDismissPosition = -1;
                this.trashHoverPosition = -1;
                ((EmoticonTabAdapter) this.recyclerView.getAdapter()).getItem(viewHolder.getAdapterPosition()).setIconOnImage(((EmoticonTabViewHolder) viewHolder).iconImage);
                viewHolder.itemView.setAlpha(1.0f);
                viewHolder.itemView.setScaleX(1.3f);
                viewHolder.itemView.setScaleY(1.3f);
                viewHolder.itemView.setBackgroundResource(EmoticonDrawables.tab_menu_select);
                // The trash listener decides whether dragging is allowed; if it refuses, the view
                // is restored at once and isDragging stays false, so onChildDraw does nothing.
                if (this.trashListener.onItemSelected()) {
                    this.isDragging = true;
                    Resources resources = this.recyclerView.getContext().getResources();
                    // trash area: centered horizontally, vertically centered within the tab bar
                    this.trashBounds.set((((float) this.recyclerView.getWidth()) / 2.0f) - resources.getDimension(EmoticonDimens.emoticon_tab_height), ((((float) this.recyclerView.getHeight()) - resources.getDimension(EmoticonDimens.emoticon_tab_trash_btn_height)) / 2.0f) + ((float) this.recyclerView.getTop()), (((float) this.recyclerView.getWidth()) / 2.0f) + resources.getDimension(EmoticonDimens.emoticon_tab_height), resources.getDimension(EmoticonDimens.emoticon_tab_trash_btn_height) + (((((float) this.recyclerView.getHeight()) - resources.getDimension(EmoticonDimens.emoticon_tab_trash_btn_height)) / 2.0f) + ((float) this.recyclerView.getTop())));
                } else {
                    clearView(this.recyclerView, viewHolder);
                    this.isDragging = false;
                }
                // Called whether or not the drag was accepted.
                itemMoveListener.onItemSelected(viewHolder.getAdapterPosition());
                return;
            }
            return;
        }
        // Ending over the trash takes priority: the position becomes pending for clearView and no
        // idle event is sent.
        int hoverPosition = this.trashHoverPosition;
        if (hoverPosition > -1) {
            this.pendingDismissPosition = hoverPosition;
            this.trashHoverPosition = -1;
            return;
        }
        int movePosition = this.lastMovePosition;
        // Otherwise a completed reorder is reported once and then forgotten.
        if (movePosition > -1) {
            itemMoveListener.onItemIdle(movePosition);
            this.lastMovePosition = -1;
        }
    }

    /**
     * Left empty: swiping is disabled and no swipe flags are set.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
