/*
 * One page of cafe shortcuts: a FrameLayout holding a fixed pool of twelve CafeItemViews. The
 * views are shown, filled and placed on a grid from an AppHomePanel's items. Long presses on the
 * children become edit requests on the bus. A tap opens an item only if the finger lifts inside
 * the child's bounds. Only the constructor taking an ItemSizeCalculator builds the pool; with the
 * other constructors, updateView does nothing.
 */
package net.daum.android.cafe.activity.homemain.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.activity.homeedit.view.itemview.CafeItemView;
import net.daum.android.cafe.activity.homemain.eventbus.CafeShortcutItemViewEvent;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.model.apphome.AppHomePanel;

public class CafeShortcutItemView extends FrameLayout {

    /**
     * A panel may hold at most this many items, since setItemView indexes the pool by item
     * position.
     */
    private final int MAX_VIEW_SIZE = 12;
    private List<CafeItemView> appHomeItemViewArray = new ArrayList<>();

    private List<AppHomeItem> appHomeItems = new ArrayList<>();

    private ItemSizeCalculator itemSizeCalculator;
    /**
     * Any long press on a child requests edit mode. Returning true consumes the press.
     */
    private View.OnLongClickListener childViewLongClickListener = view -> {
        Bus.get().post(CafeShortcutItemViewEvent.requestEdit());
        return true;
    };

    public CafeShortcutItemView(ItemSizeCalculator itemSizeCalculator, Context context) {
        this(context, null);
        // Set after the chained constructor but before createChildViews, which reads it.
        this.itemSizeCalculator = itemSizeCalculator;
        createChildViews();
    }

    private void createChildViews() {
        for (int i = 0; i < MAX_VIEW_SIZE; i++) {
            appHomeItemViewArray.add(createChildView(i));
        }
        initViewsSize(itemSizeCalculator);
    }

    private CafeItemView createChildView(int index) {
        CafeItemView cafeItemView = new CafeItemView(itemSizeCalculator.isLowHeightDevice(), getContext());
        cafeItemView.setVisibility(GONE);
        // The tag holds the pool index, which openCafeItem uses to find the tapped item.
        cafeItemView.setTag(index);
        cafeItemView.setOnLongClickListener(childViewLongClickListener);
        cafeItemView.setOnTouchListener(childViewTouchListener);
        addView(cafeItemView);
        return cafeItemView;
    }

    private void initViewsSize(ItemSizeCalculator itemSizeCalculator) {
        for (View view : appHomeItemViewArray) {
            FrameLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            // Each child is one cell minus the outline width. Its layout params already exist
            // because addView gave it default FrameLayout params.
            layoutParams.width = itemSizeCalculator.getViewWidth() - itemSizeCalculator.getOutlineWidth();
            layoutParams.height = itemSizeCalculator.getViewHeight() - itemSizeCalculator.getOutlineWidth();
        }
    }

    public CafeShortcutItemView(Context context) {
        this(context, null);
    }

    public CafeShortcutItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CafeShortcutItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateView(AppHomePanel appHomePanel) {
        this.appHomeItems = appHomePanel.getItems();
        layoutChildView();
    }

    private void layoutChildView() {
        // Guards views built without a calculator, which have no children to fill.
        if (itemSizeCalculator == null) {
            return;
        }
        // All twelve are hidden first, so extra views left from a previous panel with more items
        // do not stay visible.
        hideAllChildView();
        int itemCount = appHomeItems.size();
        for (int index = 0; index < itemCount; index++) {
            setItemView(index);
        }
    }

    private void setItemView(int index) {
        AppHomeItem appHomeItem = appHomeItems.get(index);
        CafeItemView cafeItemView = appHomeItemViewArray.get(index);
        cafeItemView.updateData(appHomeItem);
        // Cell index times cell size plus the outline width. For example, cell (2,1) with grid
        // width 300, grid height 320 and outline 4 lands at x 604, y 324.
        int locationX = appHomeItem.getLocationX() * itemSizeCalculator.getGridWidth() + itemSizeCalculator.getOutlineWidth();
        int locationY = appHomeItem.getLocationY() * itemSizeCalculator.getGridHeight() + itemSizeCalculator.getOutlineWidth();
        cafeItemView.setTranslationX(locationX);
        cafeItemView.setTranslationY(locationY);
        cafeItemView.setVisibility(VISIBLE);
    }

    private void hideAllChildView() {
        for (CafeItemView cafeItemView : appHomeItemViewArray) {
            cafeItemView.setVisibility(GONE);
        }
    }

    /**
     * Bounds of the child touched on ACTION_DOWN, in this view's coordinates, checked again on
     * ACTION_UP.
     */
    private Rect touchRect = new Rect();

    private OnTouchListener childViewTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    ((CafeItemView)v).setSelected(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    ((CafeItemView)v).setSelected(false);
                    break;
                case MotionEvent.ACTION_UP:
                    ((CafeItemView)v).setSelected(false);
                    if (isPositionContainsViewRect(v, event)) {
                        openCafeItem(v);
                    }
                    break;
            }
            // Returning false lets the child's own touch handling, including the long-click
            // listener, still run.
            return false;
        }
    };

    private void openCafeItem(View v) {
        Bus.get().post(CafeShortcutItemViewEvent.createEvent(appHomeItems.get((int) v.getTag())));
    }

    private boolean isPositionContainsViewRect(View v, MotionEvent event) {
        // Event coordinates are relative to the child. Adding its left and top puts them in the
        // same frame as touchRect.
        return touchRect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY());
    }
}
