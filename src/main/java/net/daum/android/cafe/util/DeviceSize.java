/*
 * Keeps a screen size in pixels, copying x and y out of a Point so later changes to that Point
 * don't affect it.
 */
package net.daum.android.cafe.util;

import android.graphics.Point;

/**
 * The screen size in pixels that UIUtil.getDeviceSize measured.
 */
public final class DeviceSize {

    private final int width;
    private final int height;

    public DeviceSize(Point size) {
        this.width = size.x;
        this.height = size.y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
