/*
 * Centres up to four fixed-width page thumbnails in a row, and builds the rectangle the pages
 * cover and the rectangle of the add slot next to them. updatePage must run before the rects are
 * used, because left is only computed there and is 0 until then.
 */
package net.daum.android.cafe.model.homeedit;

import android.graphics.Rect;

public class PageSizeCalculator {
    private static final int MAX_VIEW_SIZE = 4;
    private int left;
    private int top;
    private int layoutWidth;
    private int viewHeight;
    private int viewWidth;
    private int page = 0;

    public PageSizeCalculator(int layoutWidth, int viewWidth, int viewHeight, int top) {
        this.layoutWidth = layoutWidth;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.top = top;
    }

    private int calculateLeft() {
        // One extra slot is reserved for adding until the maximum of 4 is reached: with
        // layoutWidth 1000, viewWidth 200 and page 2, three slots give left = (1000 − 600) / 2 =
        // 200.
        int visiblePage = page != MAX_VIEW_SIZE ? page + 1 : page;
        int width = visiblePage * viewWidth;
        return (layoutWidth - width) / 2;
    }

    public Rect createAddRect() {
        int rectLeft = left + (page * viewWidth);
        int rectRight;
        if(page == MAX_VIEW_SIZE) {
            // At the maximum the add rect has zero width, so it covers no area.
            rectRight = rectLeft;
        } else {
            rectRight = left + (page * viewWidth) + viewWidth;
        }

        return new Rect(rectLeft, top, rectRight, top + viewHeight);
    }

    public Rect createRect() {
        // Covers only the existing pages; with page 0 it has zero width.
        return new Rect(left, top, left + (page * viewWidth), top + viewHeight);
    }

    public int getLeft() {
        return left;
    }

    public int getPage() {
        return page;
    }

    public int getTop() {
        return top;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void updatePage(int page) {
        this.page = page;
        this.left = calculateLeft();
    }
}
