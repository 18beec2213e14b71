/*
 * Null-checked helpers for display geometry: the default display and its rotation, real and
 * maximum-window sizes written into a reusable Point, and dp-to-pixel conversion from the
 * context's display density.
 */
package com.kakao.adfit.device;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenMetrics {
    public static final ScreenMetrics instance = new ScreenMetrics();

    public static Point fillRealSize$default(Display display, Point point, int mask, Object obj) {
        // Bit 2 of mask replaces the passed point with a new one; getScreenSize uses this to
        // allocate.
        return fillRealSize(display, (mask & 2) != 0 ? new Point() : point);
    }

    public static final Point fillRealSize(Display display, Point receiver) {
        display.getClass();
        receiver.getClass();
        display.getRealSize(receiver);
        return receiver;
    }

    public static Point fillScreenSize$default(Context context, Point point, int mask, Object obj) {
        return fillScreenSize(context, (mask & 2) != 0 ? new Point() : point);
    }

    public static final Display getDefaultDisplay(Context context) {
        context.getClass();
        Object systemService = context.getSystemService(Context.DISPLAY_SERVICE);
        systemService.getClass();
        Display display = ((DisplayManager) systemService).getDisplay(Display.DEFAULT_DISPLAY);
        // getClass() throws NullPointerException if the service or the default display is
        // unavailable.
        display.getClass();
        return display;
    }

    public static final int getDisplayRotation(Display display) {
        display.getClass();
        return display.getRotation();
    }

    public static final int dpToPx(Context context, int dp) {
        context.getClass();
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example,
        // density 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    public static final float dpToPxFloat(Context context, float dp) {
        context.getClass();
        return context.getResources().getDisplayMetrics().density * dp;
    }

    private ScreenMetrics() {
    }

    public static final Point getScreenSize(Context context) {
        context.getClass();
        return fillScreenSize$default(context, null, 2, null);
    }

    public static final Point fillScreenSize(Context context, Point receiver) {
        context.getClass();
        receiver.getClass();
        Object systemService = context.getSystemService(Context.WINDOW_SERVICE);
        systemService.getClass();
        WindowManager windowManager = (WindowManager) systemService;
        // API 30 and later reads the bounds of the largest possible window; earlier versions ask
        // the default display for its real size.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            bounds.getClass();
            receiver.x = bounds.width();
            receiver.y = bounds.height();
        } else {
            windowManager.getDefaultDisplay().getRealSize(receiver);
        }
        // Returns the same Point it was given, so callers may reuse one instance.
        return receiver;
    }
}
