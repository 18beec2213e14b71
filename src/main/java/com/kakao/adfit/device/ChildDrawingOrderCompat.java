/*
 * Reads a ViewGroup's custom child drawing order on any API level, calling the public method from
 * API 29 and otherwise reaching the hidden methods through reflection. Each reflective Method is
 * looked up once and cached in static fields; when lookup or invocation fails, the code reports no
 * custom order and returns the identity mapping.
 */
package com.kakao.adfit.device;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

abstract class ChildDrawingOrderCompat {
    private static boolean childrenOrderLookedUp;
    private static boolean drawingOrderLookedUp;
    private static Method isChildrenDrawingOrderEnabledMethod;
    private static Method childDrawingOrderMethod;

    public static boolean isChildDrawingOrderEnabled(ViewGroup vg) {
        // The lookup flag is set even when the method is missing, so a failed lookup is not
        // retried.
        if (!childrenOrderLookedUp) {
            try {
                isChildrenDrawingOrderEnabledMethod = ViewGroup.class
                        .getDeclaredMethod("isChildrenDrawingOrderEnabled");
                isChildrenDrawingOrderEnabledMethod.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
            }
            childrenOrderLookedUp = true;
        }

        if (isChildrenDrawingOrderEnabledMethod != null) {
            try {
                return (Boolean) isChildrenDrawingOrderEnabledMethod.invoke(vg);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return false;
    }

    /**
     * Maps a drawing position to a child index; with no working reflective method, drawIndex 3
     * comes back as 3.
     */
    public static int getChildDrawingOrder(ViewGroup vg, int drawIndex) {
        if (Build.VERSION.SDK_INT >= 29) {
            return vg.getChildDrawingOrder(drawIndex);
        }

        if (!drawingOrderLookedUp) {
            try {
                childDrawingOrderMethod = ViewGroup.class.getDeclaredMethod(
                        "getChildDrawingOrder", int.class, int.class);
                childDrawingOrderMethod.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
            }
            drawingOrderLookedUp = true;
        }

        if (childDrawingOrderMethod != null) {
            try {
                // The hidden pre-29 signature takes the child count as well as the position.
                return (Integer) childDrawingOrderMethod.invoke(vg,
                        vg.getChildCount(), drawIndex);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return drawIndex;
    }
}
