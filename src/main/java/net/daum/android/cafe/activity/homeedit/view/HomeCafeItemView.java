/*
 * Draws the items of one home panel as tiles on a fixed grid of ROW by COL cells, each tile two
 * columns wide, and lets the user press, drag, drop and add them. Touch points come in through the
 * drag and click callbacks and are mapped to cells using ItemSizeCalculator geometry. Those cells
 * are then compared with each item's locationX and locationY. A drag takes the item out of
 * appHomeItems into currentAppHomeItem, moves a highlight over free cells, and on stop writes the
 * new cell and puts the item back before everything is laid out again. Clicks on folder items and
 * on the add tile are posted to the Bus. Only the ItemSizeCalculator constructor builds the
 * children; with the other constructors layoutChildView returns early.
 */
package net.daum.android.cafe.activity.homeedit.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homeedit.eventbus.HomeCafeItemViewEvent;
import net.daum.android.cafe.activity.homeedit.model.DragItem;
import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.activity.homeedit.view.itemview.CafeItemAddView;
import net.daum.android.cafe.activity.homeedit.view.itemview.CafeItemView;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.model.apphome.AppHomePanel;
import net.daum.android.cafe.util.UIUtil;

public class HomeCafeItemView extends FrameLayout implements DragListener, DropOnTrashListener {

    /**
     * Sentinel for no cell, no matching item, or a touch outside the grid; also the start value of
     * lastGrid.
     */
    private static final int FAIL = -1;

    /**
     * Size of the view pool; once this many items are shown, the add tile stays hidden.
     */
    private final int MAX_VIEW_SIZE = 12;
    /**
     * Views are created once and reused; the view at index i always shows appHomeItems at index i
     * after layoutChildView.
     */
    private List<CafeItemView> appHomeItemViewArray;
    private View cafeItemBgView;
    private CafeItemAddView cafeItemAddView;
    /**
     * Touch area in this view's coordinates: COL grid widths by ROW grid heights from the
     * calculator's left and top. For example, left 10, gridWidth 100 and COL 4 give right 410.
     */
    private Rect rectBox;

    /**
     * Replaced by updateView; a drag removes the dragged item and appends it again, so item order
     * changes.
     */
    private List<AppHomeItem> appHomeItems;
    /**
     * Non-null only between getValidDragItem and stopDrag or popedItemRemove; the drag callbacks
     * do nothing while it is null.
     */
    private AppHomeItem currentAppHomeItem;

    private ItemSizeCalculator itemSizeCalculator;

    /**
     * Last cell the highlight was moved to, so repeated drag events over the same cell skip
     * re-translation.
     */
    private Pair<Integer, Integer> lastGrid;

    /**
     * itemSizeCalculator must be set before the init steps, because each of them reads it. The
     * highlight view is added after the tiles, so FrameLayout draws it above them.
     */
    public HomeCafeItemView(final ItemSizeCalculator itemSizeCalculator, final Context context) {
        this(context, null);
        this.itemSizeCalculator = itemSizeCalculator;
        initView();
        createChildViews();
        createItemAddView();
        initViewsSize(itemSizeCalculator);
    }

    public HomeCafeItemView(final Context context) {
        this(context, null);
    }

    public HomeCafeItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Allocates only the collections; no child views are added here.
     */
    public HomeCafeItemView(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rectBox = new Rect();
        appHomeItemViewArray = new ArrayList<CafeItemView>();
        appHomeItems = new ArrayList<AppHomeItem>();
        lastGrid = new Pair<Integer, Integer>(FAIL, FAIL);
    }

    /**
     * Fixed height from the calculator, 7dp side margins, pinned to the bottom with a 118dp
     * margin.
     */
    private void initView() {
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemSizeCalculator
                        .getLayoutHeight());
        layoutParams.leftMargin = UIUtil.dp2px(7);
        layoutParams.rightMargin = UIUtil.dp2px(7);
        layoutParams.bottomMargin = UIUtil.dp2px(118);
        layoutParams.gravity = Gravity.BOTTOM;

        setLayoutParams(layoutParams);
    }


    private void createChildViews() {
        for (int i = 0; i < MAX_VIEW_SIZE; i++) {
            CafeItemView appHomeItemView = createChildView();
            appHomeItemViewArray.add(appHomeItemView);
        }
    }

    private CafeItemView createChildView() {
        CafeItemView childView = new CafeItemView(itemSizeCalculator.isLowHeightDevice(), getContext());
        childView.setVisibility(GONE);
        addView(childView);
        return childView;
    }

    private void createItemAddView() {
        cafeItemAddView = new CafeItemAddView(itemSizeCalculator.isLowHeightDevice(), getContext());
        cafeItemAddView.setVisibility(GONE);
        addView(cafeItemAddView);
    }

    /**
     * The highlight is 2dp larger than a tile view in each direction.
     */
    private void initViewsSize(final ItemSizeCalculator itemSizeCalculator) {
        int offset = UIUtil.dp2px(2);
        cafeItemBgView = new View(getContext());
        cafeItemBgView.setLayoutParams(new FrameLayout.LayoutParams(itemSizeCalculator.getViewWidth() + offset,
                itemSizeCalculator.getViewHeight() + offset));
        cafeItemBgView.setVisibility(GONE);
        cafeItemBgView.setBackgroundResource(R.drawable.custom_bg_home_edit_cafe_item);
        addView(cafeItemBgView);

        rectBox = new Rect();
        rectBox.left = itemSizeCalculator.getLeft();
        rectBox.top = itemSizeCalculator.getTop();
        rectBox.right = (itemSizeCalculator.getGridWidth() * itemSizeCalculator.getCOL())
                + itemSizeCalculator.getLeft();
        rectBox.bottom = (itemSizeCalculator.getGridHeight() * itemSizeCalculator.getROW())
                + itemSizeCalculator.getTop();

        // Tiles are shrunk by the outline width; setItemView then offsets them by the same amount
        // to leave room for the outline.
        setChildViewSize(itemSizeCalculator.getViewWidth() - itemSizeCalculator.getOutlineWidth(),
                itemSizeCalculator.getViewHeight() - itemSizeCalculator.getOutlineWidth());
    }

    /**
     * Edits the FrameLayout params that addView already attached, in place, for every pooled tile
     * and the add tile.
     */
    private void setChildViewSize(final int width, final int height) {
        for (View view : appHomeItemViewArray) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }

        LayoutParams layoutParams = (LayoutParams) cafeItemAddView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }

    //Event service region.
    @Override
    public void startDrag(final float x, final float y) {
        // Only moves the highlight; an occupied or off-grid cell gives null, which hides it.
        if (validItemDrag(x, y)) {
            moveCafeItemBgToGrid(getDropAllowGrid(x, y));
        }
    }

    @Override
    public void itemDrag(final float x, final float y) {
        if (validItemDrag(x, y)) {
            moveCafeItemBgToGrid(getDropAllowGrid(x, y));

        } else {
            hideBgView();
        }
    }

    @Override
    public void stopDrag(final float x, final float y) {
        // If the drop cell is off-grid or overlaps an item, the dragged item keeps its old
        // location; either way it is put back by updateViewAfterStopDrag.
        if (validItemDrag(x, y)) {
            Pair<Integer, Integer> grid = getDropAllowGrid(x, y);
            if (grid != null) {
                currentAppHomeItem.setLocationX(grid.first);
                currentAppHomeItem.setLocationY(grid.second);
            }
        }
        updateViewAfterStopDrag();
    }

    @Override
    public void itemClick(final float x, final float y) {
        // An item hit wins over the add tile.
        int targetIndex = validFindIndex(x, y);
        if (targetIndex != FAIL) {
            editCafeItem(targetIndex);
        } else if (isAddGrid(x, y)) {
            addCafeItem();
        }
    }

    private void editCafeItem(final int targetIndex) {
        // Only folder items post an edit event; taps on other items are ignored.
        if (appHomeItems.get(targetIndex).isFolderType()) {
            // folder
            Bus.get().post(HomeCafeItemViewEvent.createEditItemEvent(appHomeItems.get(targetIndex)));
        }
    }

    private void addCafeItem() {
        // Reached only after isAddGrid found a free cell, so grid is not null here.
        Pair<Integer, Integer> grid = getAddGrid();
        Bus.get().post(HomeCafeItemViewEvent.createAddItemEvent(grid.first, grid.second));
    }

    private void updateViewAfterStopDrag() {
        if (currentAppHomeItem != null) {
            // The item goes to the end of the list, so layoutChildView rebinds it to a different
            // pooled view.
            appHomeItems.add(currentAppHomeItem);
            currentAppHomeItem = null;
        }

        hideBgView();
        layoutChildView();
    }

    private boolean validItemDrag(final float x, final float y) {
        return isContainsViewRect(x, y)
                && currentAppHomeItem != null;
    }

    public boolean isContainsViewRect(final float x, final float y) {
        return rectBox.contains((int) x, (int) y);
    }

    @Override
    public DragItem getValidDragItem(final float x, final float y) {
        int targetIndex = validFindIndex(x, y);
        if (targetIndex == FAIL) {
            return null;
        }

        // Hides the add tile during the drag and clears the pressed look set by setItemPressState.
        displayAddView(false);
        setPressState(targetIndex, false);
        initCurrentDragItem(targetIndex);
        return new DragItem(currentAppHomeItem, itemSizeCalculator.getViewWidth(), itemSizeCalculator.getViewHeight());
    }

    private void displayAddView(final boolean visible) {
        cafeItemAddView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Uses flexible matching, so a touch on either of an item's two columns finds it.
     */
    private int validFindIndex(final float x, final float y) {
        if (!isContainsViewRect(x, y)) {
            return FAIL;
        }

        return getFindIndex(getGridX(x), getGridY(y), true);
    }

    private void initCurrentDragItem(final int targetIndex) {
        if (appHomeItemViewArray.size() < targetIndex) {
            return;
        }

        appHomeItemViewArray.get(targetIndex).setVisibility(GONE);
        currentAppHomeItem = appHomeItems.get(targetIndex);
        appHomeItems.remove(targetIndex);
    }

    public int getFindIndex(final int gridX, final int gridY) {
        return getFindIndex(gridX, gridY, false);
    }

    /**
     * Linear scan that returns the first match. With an item at column 1, flexible matching
     * accepts gridX 1 or 2 (the item's own cells). Non-flexible matching accepts 0, 1 or 2, which
     * is every start column whose two-wide tile would overlap it.
     */
    private int getFindIndex(final int gridX, final int gridY, boolean flexible) {
        int size = appHomeItems.size();
        for (int i = 0; i < size; i++) {
            AppHomeItem appHomeItem = appHomeItems.get(i);
            if (isMatchGridX(gridX, appHomeItem.getLocationX(), flexible)
                    && gridY == appHomeItem.getLocationY()) {
                return i;
            }
        }
        return FAIL;
    }

    // An item spans two columns: flexible matches its own and the next column,
    // otherwise any overlap with a neighbouring column counts.
    private boolean isMatchGridX(int gridX, int itemLocationX, boolean flexible) {
        if (flexible) {
            return gridX == itemLocationX || gridX == itemLocationX + 1;
        }
        return Math.abs(gridX - itemLocationX) <= 1;
    }

    /**
     * Chooses the start column for a two-wide tile by stepping down until x passes the middle of a
     * column, then clamping to 0..COL-2. With left 0, gridWidth 100 and COL 4: x=260 stops at 2
     * (250 is not above 260); x=380 stops at 3, which is clamped to 2; x=30 ends at -1, which is
     * clamped to 0.
     */
    public int getGridXforDrag(final float x) {
        if (x < itemSizeCalculator.getLeft()
                || x > (itemSizeCalculator.getLeft()
                + (itemSizeCalculator.getCOL() * itemSizeCalculator.getGridWidth()))) {
            return FAIL;
        }

        int result = itemSizeCalculator.getCOL() - 1;
        while (((result * itemSizeCalculator.getGridWidth())
                + (itemSizeCalculator.getLeft() + (itemSizeCalculator.getGridWidth() / 2))) > x) {
            result--;
        }

        // Also catches the -1 the loop reaches for x left of the first column's middle.
        if (result < 1) {
            result = 0;
        } else if (result == itemSizeCalculator.getCOL() - 1) {
            result = result - 1;
        }

        return result;
    }

    /**
     * Floors x to a column. With left 0 and gridWidth 100, x=260 gives 2; x equal to the right
     * edge passes the bound check and gives COL-1.
     */
    public int getGridX(final float x) {
        if (x < itemSizeCalculator.getLeft()
                || x > (itemSizeCalculator.getLeft()
                + (itemSizeCalculator.getCOL() * itemSizeCalculator.getGridWidth()))) {
            return FAIL;
        }

        int result = itemSizeCalculator.getCOL() - 1;
        while (((result * itemSizeCalculator.getGridWidth()) + itemSizeCalculator.getLeft()) > x) {
            --result;
        }

        return result;
    }

    /**
     * Same floor mapping for rows, using top and gridHeight.
     */
    public int getGridY(final float y) {
        if (y < itemSizeCalculator.getTop()
                || y > (itemSizeCalculator.getTop()
                + (itemSizeCalculator.getROW() * itemSizeCalculator.getGridHeight()))) {
            return FAIL;
        }

        int result = itemSizeCalculator.getROW() - 1;
        while (((result * itemSizeCalculator.getGridHeight()) + itemSizeCalculator.getTop()) > y) {
            --result;
        }

        return result;
    }

    /**
     * Returns a free start cell for the dragged tile, or null. The dragged item was already
     * removed from appHomeItems, so its old cell counts as free.
     */
    public Pair<Integer, Integer> getDropAllowGrid(final float x, final float y) {
        if (!isContainsViewRect(x, y)) {
            return null;
        }

        int gridX = getGridXforDrag(x);
        int gridY = getGridY(y);

        // Any index at or above 0 means a tile starting within one column overlaps this cell.
        if (getFindIndex(gridX, gridY) > FAIL) {
            return null;
        }

        return new Pair<Integer, Integer>(gridX, gridY);
    }

    private void moveCafeItemBgToGrid(final Pair<Integer, Integer> grid) {
        // Visibility is updated on every call; translation is only updated when the cell changes.
        cafeItemBgView.setVisibility(grid == null ? GONE : VISIBLE);

        if (grid == null
                || lastGrid.equals(grid)) {
            return;
        }

        lastGrid = grid;
        cafeItemBgView.setTranslationX(grid.first * itemSizeCalculator.getGridWidth());
        cafeItemBgView.setTranslationY(grid.second * itemSizeCalculator.getGridHeight());
    }

    private void hideBgView() {
        cafeItemBgView.setVisibility(GONE);
    }

    @Override
    public void popedItemRemove() {
        currentAppHomeItem = null;
    }

    //View Update Region.
    public void updateView(final AppHomePanel appHomePanel) {
        // Stores the list returned by getItems; later drags remove from and add to that same list.
        appHomeItems = appHomePanel.getItems();
        layoutChildView();
    }

    private void layoutChildView() {
        if (itemSizeCalculator == null) {
            return;
        }

        // Hides every pooled view first, so views beyond the new item count do not keep stale
        // content. After the loop, i equals the item count.
        hideAllChildView();
        int size = appHomeItems.size();

        int i = 0;
        for (; i < size; i++) {
            setItemView(i);
        }
        setAddView(i);
    }

    private void setItemView(final int appHomeItemsIndex) {
        AppHomeItem appHomeItem = appHomeItems.get(appHomeItemsIndex);
        CafeItemView cafeItemView = appHomeItemViewArray.get(appHomeItemsIndex);
        cafeItemView.updateData(appHomeItem);

        // Screen offset is the cell times the grid size plus the outline width; for example,
        // column 2 with gridWidth 100 and outline 3 gives 203.
        int viewX =
                (appHomeItem.getLocationX() * itemSizeCalculator.getGridWidth()) + itemSizeCalculator.getOutlineWidth();
        int viewY =
                (appHomeItem.getLocationY() * itemSizeCalculator.getGridHeight()) + itemSizeCalculator.getOutlineWidth();
        cafeItemView.setTranslationX(viewX);
        cafeItemView.setTranslationY(viewY);

        cafeItemView.setVisibility(VISIBLE);
    }

    private void setAddView(final int appHomeItemsIndex) {
        Pair<Integer, Integer> grid = getAddGrid();
        // The add tile is hidden when the pool is full or getAddGrid finds no free cell.
        if (appHomeItemsIndex >= MAX_VIEW_SIZE || grid == null) {
            cafeItemAddView.setVisibility(GONE);
            return;
        }

        cafeItemAddView.setAddViewPosition((grid.first * itemSizeCalculator.getGridWidth()) + itemSizeCalculator
                .getOutlineWidth(), (grid.second * itemSizeCalculator.getGridHeight()) + itemSizeCalculator
                .getOutlineWidth());
        displayAddView(true);
    }

    private void hideAllChildView() {
        for (CafeItemView childView : appHomeItemViewArray) {
            childView.setVisibility(GONE);
        }
    }

    /**
     * Scans rows from the bottom up and columns from left to right. Columns stop at COL-2 because
     * a tile also covers the next column. With COL 4, only start columns 0, 1 and 2 are tested,
     * and non-flexible matching requires no tile starting one column either side.
     */
    public Pair<Integer, Integer> getAddGrid() {
        for (int row = itemSizeCalculator.getROW() - 1; row >= 0; row--) {
            for (int col = 0; col < itemSizeCalculator.getCOL() - 1; col++) {
                if (FAIL == getFindIndex(col, row)) {
                    return new Pair<Integer, Integer>(col, row);
                }
            }
        }
        return null;
    }

    /**
     * A tap counts if it lands in the add cell or in the column to its right on the same row,
     * matching the tile's two-column width.
     */
    protected boolean isAddGrid(final float x, final float y) {
        final int gridX = getGridX(x);
        final int gridY = getGridY(y);

        if (gridX < 0 || gridY < 0) {
            return false;
        }

        Pair<Integer, Integer> addGrid = getAddGrid();
        if (addGrid == null) {
            return false;
        }

        return (addGrid.first == gridX || addGrid.first + 1 == gridX) && addGrid.second == gridY;
    }

    /**
     * The pressed state is cleared by setItemUnpress, or for an item by getValidDragItem.
     */
    public void setItemPressState(final float x, final float y) {
        int targetIndex = validFindIndex(x, y);
        if (targetIndex != FAIL) {
            setPressState(targetIndex, true);
        } else if (isAddGrid(x, y)) {
            setAddViewPressState(true);
        }
    }

    private void setPressState(final int targetIndex, final boolean pressState) {
        appHomeItemViewArray.get(targetIndex).setSelected(pressState);
    }

    private void setAddViewPressState(final boolean pressState) {
        cafeItemAddView.setSelected(pressState);
    }

    /**
     * Walks pooled views only up to the current item count, then clears the add tile.
     */
    public void setItemUnpress() {
        int targetIndex;
        int size = appHomeItems.size();
        for (targetIndex = 0; targetIndex < size; targetIndex++) {
            if (appHomeItemViewArray.get(targetIndex).isSelected()) {
                appHomeItemViewArray.get(targetIndex).setSelected(false);
            }
        }

        if (cafeItemAddView.isSelected()) {
            cafeItemAddView.setSelected(false);
        }
    }
}
