/*
 * Exposes a DisplayMetrics's pixel width and height through ScreenSize. The fields are read on
 * every call, so later changes to the held object show up.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ScreenMetrics implements ScreenSize {
    public final DisplayMetrics metrics;

    public ScreenMetrics(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public int getHeightPixels() {
        return metrics.heightPixels;
    }

    @Override
    public int getWidthPixels() {
        return metrics.widthPixels;
    }
}
