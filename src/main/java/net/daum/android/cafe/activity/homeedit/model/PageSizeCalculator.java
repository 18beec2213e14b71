/*
 * Centres a horizontal strip of equal-size page thumbnails in a layout and gives rectangles for
 * the shown pages and for the add slot after them. Call updatePage before building rectangles,
 * because left starts at 0.
 */
package net.daum.android.cafe.activity.homeedit.model;

import android.graphics.Rect;

public class PageSizeCalculator {

    private static final int MAX_VIEW_SIZE = 4;

    private int layoutWidth;
    private int viewWidth;
    private int viewHeight;
    private int top;

    private int page = 0;

    private int left;

    public PageSizeCalculator(int layoutWidth, int viewWidth, int viewHeight, int top) {
        this.layoutWidth = layoutWidth;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.top = top;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    private int calculateLeft() {
        // Leaves room for the add slot unless four pages are shown; width 1000, view 200 and page
        // 2 give 3 slots, 600 wide, so left is 200.
        int size = (page != MAX_VIEW_SIZE ? page + 1 : page);
        int layoutChildWidth = viewWidth * size;
        return (layoutWidth - layoutChildWidth) / 2;
    }

    public Rect createRect() {
        return new Rect(left, top, left + viewWidth * page, top + viewHeight);
    }

    public Rect createAddRect() {
        int left = this.left + viewWidth * page;
        // With four pages the add slot collapses to zero width.
        int right = page == MAX_VIEW_SIZE ? left : left + viewWidth;

        return new Rect(left, top, right, top + viewHeight);
    }

    public void updatePage(int newPage) {
        page = newPage;
        left = calculateLeft();
    }

    public int getPage() {
        return page;
    }

}
