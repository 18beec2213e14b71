/*
 * Converts pixel sizes designed for a fixed density bucket into pixels for the current screen.
 * init must run before any conversion so that the display scale is cached; calls after the first
 * are ignored. Each from method divides by its bucket's factor to get density-independent units,
 * multiplies by the cached scale, and rounds half up.
 */
package net.daum.mf.common.graphics;

import android.content.Context;

public final class DipUtils {
    public static final float HIGH_DENSITY = 1.5f;
    public static final float MEDIUM_DENSITY = 1.0f;
    public static final float LOW_DENSITY = 0.75f;
    public static final float XHIGH_DENSITY = 2.0f;

    /**
     * Zero means init has not run yet; in that case _convertDpiToPixel throws a RuntimeException.
     */
    public static float scale = 0;
    public static int density;

    private static boolean initialized = false;

    /**
     * Only the first call reads the display metrics; later calls with another Context change
     * nothing.
     */
    public static void init(Context ctx) {
        if (!initialized) {
            scale = ctx.getResources().getDisplayMetrics().density;
            density = ctx.getResources().getDisplayMetrics().densityDpi;
            initialized = true;
        }
    }

    private static double _convertDpiToPixel(double dpi) throws RuntimeException {
        if (scale == 0) {
            throw new RuntimeException("DipUtils.init(Context) must be called at least 1");
        }
        return scale * dpi;
    }

    public static int fromMediumDensityPixel(int px) throws RuntimeException {
        // Casting to int truncates, so adding 0.5 rounds positive results to the nearest pixel.
        // Example: fromHighDensityPixel(30) on a screen with scale 2.0 gives 30 / 1.5 = 20, then
        // 20 * 2.0 + 0.5 = 40.5, which becomes 40.
        return (int)(_convertDpiToPixel(px/MEDIUM_DENSITY)+0.5);
    }
    public static int fromHighDensityPixel(int px) throws RuntimeException {
        return (int)(_convertDpiToPixel(px/HIGH_DENSITY)+0.5);
    }
    public static int fromLowDensityPixel(int px) throws RuntimeException {
        return (int)(_convertDpiToPixel(px/LOW_DENSITY)+0.5);
    }
    public static int fromXHighDensityPixel(int px) throws RuntimeException {
        return (int)(_convertDpiToPixel(px/XHIGH_DENSITY)+0.5);
    }
}
