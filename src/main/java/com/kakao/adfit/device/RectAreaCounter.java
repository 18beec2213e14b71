/*
 * Keeps the uncovered part of the bounds as a Region: each onCovered subtracts a rectangle, and
 * getArea sums the rectangles that are left.
 */
package com.kakao.adfit.device;

import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.RegionIterator;

/** Counts the area of the bounds that no view drawn above covers, in pixels. */
public class RectAreaCounter extends ViewVisibility.VisibilityFilter {
    private final Region visible;

    public RectAreaCounter(Rect bounds) {
        this.visible = new Region(bounds);
    }

    @Override
    public void onCovered(Rect coveredRect) {
        visible.op(coveredRect, Region.Op.DIFFERENCE);
    }

    @Override
    public int getArea() {
        int area = 0;
        RegionIterator iterator = new RegionIterator(visible);
        Rect rect = new Rect();
        while (iterator.next(rect)) {
            // Region rectangles do not overlap, so no pixel is counted twice: 100x50 bounds minus
            // a 20x50 strip gives 4000.
            area += rect.width() * rect.height();
        }
        return area;
    }
}
