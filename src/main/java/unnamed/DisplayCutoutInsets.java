/*
 * Singleton that reads the four safe-inset values, in pixels, from a DisplayCutout; each method
 * returns the matching platform getter's result unchanged.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutInsets {
    /**
     * Holds no state, so one shared instance serves every caller; callers must pass a non-null
     * cutout.
     */
    public static final DisplayCutoutInsets INSTANCE = new DisplayCutoutInsets();

    public final int safeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public final int safeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public final int safeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public final int safeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}
