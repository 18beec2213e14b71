/*
 * Shows up to four page thumbnails for the home editor, plus an add-page slot when there are fewer
 * than four pages. updateView, pageChange and resizeLayoutSize supply the page list, the selection
 * and the sizing; updatePageLayout then places four preallocated PageItemViews by translationX. As
 * a DragListener it turns taps into select or add events. When a drag starts it lifts a page out
 * of the list, slides the neighbours while the pointer moves, and on drop either posts a swap
 * event or puts the page back. As a DropOnTrashListener it posts a remove event. Lasting changes
 * are sent through the Bus; only the temporary removal and re-insertion during a drag touch the
 * pages list directly.
 */
package net.daum.android.cafe.activity.homeedit.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;


import net.daum.android.cafe.event.Bus;

import net.daum.android.cafe.activity.homeedit.eventbus.AppHomePage;
import net.daum.android.cafe.activity.homeedit.eventbus.HomePageViewEvent;
import net.daum.android.cafe.activity.homeedit.model.DragItem;
import net.daum.android.cafe.model.homeedit.PageSizeCalculator;
import net.daum.android.cafe.util.DensityUtil;

import net.daum.android.cafe.activity.homeedit.view.itemview.PageItemView;

public class HomePageSelectView extends FrameLayout implements DragListener, DropOnTrashListener {

    /**
     * Null until resizeLayoutSize is called. Only updatePageLayout checks for null; the other
     * methods assume it is set.
     */
    public PageSizeCalculator pageSizeCalculator;
    public Rect pageRect = new Rect();
    public Rect addPageRect = new Rect();
    /**
     * Slot the dragged page currently sits in. itemDrag compares against it so the views are
     * reshuffled only when the pointer crosses into a different slot.
     */
    public int currentGridIndex;
    /**
     * Filled with exactly four views in the constructor. View i always shows page i or the add
     * slot.
     */
    public final ArrayList<PageItemView> pageViews = new ArrayList<>();
    public List<AppHomePage> pages = new ArrayList<>();
    /**
     * The page taken out of pages by getValidDragItem. It stays set until stopDrag or
     * popedItemRemove posts an event or puts it back.
     */
    public AppHomePage draggedPage;

    public HomePageSelectView(Context context) {
        this(context, null);
    }

    public HomePageSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < 4; i++) {
            PageItemView itemView = new PageItemView(getContext());
            addView(itemView);
            pageViews.add(itemView);
        }
    }

    /**
     * pageViews has indexes 0 to 3, so when getPage() is 4 there is no add-slot view to press.
     * Otherwise the view at that index is the add slot.
     */
    private void setAddPagePress(boolean press) {
        int page = pageSizeCalculator.getPage();
        if (page == 4) {
            return;
        }
        pageViews.get(page).setAddViewPress(press);
    }

    private void setViewAdd(int viewIndex) {
        pageViews.get(viewIndex).setAddView();
    }

    private void setViewData(int pageNum) {
        AppHomePage homePage = pages.get(pageNum);
        pageViews.get(pageNum).setAppHomePage(homePage);
    }


    /**
     * Checks that x lies strictly inside the slot just past the last page. For example, with left
     * 20, view width 100 and page 2, the test is 220 < x < 320.
     */
    public final boolean isInAddPageArea(int x) {
        int page = pageSizeCalculator.getPage();
        if (page == 4) {
            return false;
        }
        int xPosition = page * pageSizeCalculator.getViewWidth();
        int addRectLeft = pageSizeCalculator.getLeft() + xPosition;
        int addRectRight = pageSizeCalculator.getLeft() + (page + 1) * pageSizeCalculator.getViewWidth();
        return x > addRectLeft && x < addRectRight;
    }

    /**
     * Hides all four views, shows each page at its own slot, then shows the add view in the next
     * free slot if there is one. pages may hold at most four entries, because each index maps to
     * one of the four views.
     */
    public final void updatePageLayout() {
        if (pageSizeCalculator == null) {
            return;
        }

        for (View view : pageViews) {
            view.setVisibility(GONE);
        }

        int pageCount = pages.size();
        pageSizeCalculator.updatePage(pageCount);
        pageRect = pageSizeCalculator.createRect();
        addPageRect = pageSizeCalculator.createAddRect();

        // Declared outside the loop so that afterwards it equals pageCount, which is the add
        // slot's index.
        int index = 0;
        for (index = 0; index < pageCount; index++) {
            setViewData(index);
            placePageView(index, index);
        }
        if (index < 4) {
            setViewAdd(index);
            placePageView(index, index);
        }
    }

    // Puts every page before index1 and after index2 back at its own slot.
    public final void shiftPages(int index1, int index2) {
        // When both arguments equal getPage(), this first loop resets every slot and the second
        // loop does nothing; itemDrag relies on that when the pointer returns to the page's own
        // slot.
        for (int index = 0; index < index1; index++) {
            placePageView(index, index);
        }
        for (int index = index2 + 1; index < pageSizeCalculator.getPage(); index++) {
            placePageView(index, index);
        }
    }

    /**
     * Moves the view at fromIndex to slot targetIndex. With left 20 and view width 100, target 3
     * is placed at x = 320.
     */
    public final void placePageView(int fromIndex, int targetIndex) {
        View view = pageViews.get(fromIndex);
        int xPosition = pageSizeCalculator.getViewWidth() * targetIndex;
        view.setTranslationX(pageSizeCalculator.getLeft() + xPosition);
        view.setVisibility(VISIBLE);
    }

    /**
     * Tests x at the rect's vertical centre, so only the horizontal position matters. It returns
     * the first slot whose right edge is beyond x; with left 20 and width 100, x = 150 gives 1. It
     * returns -1 outside the rect or past the last of the getPage() slots.
     */
    public int getGridX(int x) {
        int y = pageRect.centerY();
        if (pageRect.contains(x, y)) {
            for (int index = 0; index < pageSizeCalculator.getPage(); index++) {
                int viewWidth = pageSizeCalculator.getViewWidth();
                if (x < pageSizeCalculator.getLeft() + viewWidth * (index + 1)) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * A tap on a page slot posts a select event for that slot. A tap on the add slot with fewer
     * than four pages posts an add event whose index is the current page count, so the new page
     * goes at the end.
     */
    @Override
    public void itemClick(float x, float y) {
        int cleanX = (int) x;
        int cleanY = (int) y;
        if (!pageRect.contains(cleanX, cleanY) && !addPageRect.contains(cleanX, cleanY)) {
            return;
        }
        int gridX = getGridX(cleanX);
        if (gridX != -1) {
            Bus.get().post(HomePageViewEvent.createSelectPageEvent(gridX, true));
        } else {
            if (isInAddPageArea(cleanX) && pages.size() < 4) {
                int index = pages.size();
                Bus.get().post(HomePageViewEvent.createAddPageEvent(index));
            }
        }
    }

    /**
     * Only the add slot has a pressed look here; taps on page slots change no press state.
     */
    public void setItemPressState(float x, float y) {
        int cleanX = (int) x;
        int cleanY = (int) y;
        if (!pageRect.contains(cleanX, cleanY) && !addPageRect.contains(cleanX, cleanY)) {
            return;
        }
        if (isInAddPageArea(cleanX)) {
            setAddPagePress(true);
        }
    }

    public void setItemUnpress() {
        setAddPagePress(false);
    }

    public void resizeLayoutSize(PageSizeCalculator pageSizeCalculator) {
        this.pageSizeCalculator = pageSizeCalculator;
        updatePageLayout();
    }

    /**
     * Marks only the page at arrangePage as selected, then redraws the row.
     */
    public void pageChange(int arrangePage) {
        int pageSize = pages.size();
        for (int page = 0; page < pageSize; page++) {
            pages.get(page).setSelected(page == arrangePage);
        }
        updatePageLayout();
    }

    /**
     * Keeps the given list object itself. getValidDragItem and stopDrag remove entries from it and
     * put them back during a drag.
     */
    public void updateView(List<AppHomePage> pages) {
        this.pages = pages;
        updatePageLayout();
    }

    @Override
    public void startDrag(float x, float y) {
    }

    /**
     * Returns null outside the page rect or when no slot is hit. It also returns null on the add
     * slot (gridX ≥ pages.size()), where it redraws the row first. Otherwise it pops the chosen
     * view, unselects the others, remembers the slot, and removes the page from pages until
     * stopDrag. The returned DragItem carries the page's background path, its slot, and sizes of
     * 44dp and 74dp.
     */
    @Override
    public DragItem getValidDragItem(float x, float y) {
        if (!pageRect.contains((int) x, (int) y)) {
            return null;
        } else {
            int gridX = getGridX((int) x);
            if (gridX == -1) {
                return null;
            } else if (pages.size() <= gridX) {
                updatePageLayout();
                return null;
            } else {
                for (int i = 0; i < pageSizeCalculator.getPage(); ++i) {
                    if (i == gridX) {
                        pageViews.get(i).currentViewStatePop();
                    } else {
                        pageViews.get(i).setPageSelect(false);
                    }
                }
                currentGridIndex = gridX;
                draggedPage = pages.get(gridX);
                pages.remove(gridX);
                int itemSize = DensityUtil.dp2px(74);
                int blank = DensityUtil.dp2px(44);
                return new DragItem(draggedPage.getBackgroundPath(), gridX, blank, itemSize);
            }
        }
    }

    /**
     * page is the dragged page's original slot. For a drag from slot 0 to slot 2, each pass of the
     * loop moves the dragged view one slot right and the view in its way one slot left.
     * shiftPages(0, 2) then resets any slot after 2. Returning to the original slot resets every
     * slot.
     */
    @Override
    public void itemDrag(float x, float y) {
        Rect rect = pageRect;
        int cleanX = (int) x;
        int cleanY = (int) y;
        if (rect.contains(cleanX, cleanY)) {
            if (draggedPage != null) {
                int nextPosition = getGridX(cleanX);
                if (currentGridIndex != nextPosition) {
                    int page = draggedPage.getPageNum();
                    currentGridIndex = nextPosition;
                    if (page == nextPosition) {
                        shiftPages(pageSizeCalculator.getPage(), pageSizeCalculator.getPage());
                    } else if (page < nextPosition) {
                        for (int index = page; index < nextPosition; index++) {
                            placePageView(page, index + 1);
                            placePageView(index + 1, index);
                        }
                        shiftPages(page, nextPosition);
                    } else if (page > nextPosition) {
                        for (int index = page - 1; index >= nextPosition; index--) {
                            placePageView(page, index);
                            placePageView(index, index + 1);
                        }
                        shiftPages(nextPosition, page);
                    }
                }
            }
        }
    }

    /**
     * A drop on a different slot inside the rect posts a swap event from the original slot to the
     * target and leaves the page out of the local list. Any other drop puts the page back at its
     * page number, which assumes page numbers match list positions, and then redraws.
     */
    @Override
    public void stopDrag(float x, float y) {
        Rect rect = pageRect;
        int cleanX = (int) x;
        int cleanY = (int) y;
        boolean updateResult = rect.contains(cleanX, cleanY) && draggedPage != null;
        if (updateResult) {
            final int nextPosition = getGridX(cleanX);
            if (draggedPage.getPageNum() == nextPosition) {
                updateResult = false;
            } else {
                int page = draggedPage.getPageNum();
                Bus.get().post(HomePageViewEvent.createSwapPageEvent(page, nextPosition));
                draggedPage = null;
            }
        }
        if (!updateResult) {
            if (draggedPage != null) {
                pages.add(draggedPage.getPageNum(), draggedPage);
                draggedPage = null;
                updatePageLayout();
            }
        }
    }

    /**
     * Called by TrashView when a drop lands in its area. It posts a remove event for the dragged
     * page. When no page is being dragged, for example during a cafe-item drag, it does nothing.
     */
    @Override
    public void popedItemRemove() {
        if (draggedPage != null) {
            int page = draggedPage.getPageNum();
            Bus.get().post(HomePageViewEvent.createRemovePageEvent(page));
            draggedPage = null;
        }
    }

}
