/*
 * Switches Z reordering on a canvas on or off. On API 29 and later it delegates to CanvasZOrder.
 * On older levels it looks up two hidden Canvas barrier methods by reflection once, keeps them in
 * static fields, then invokes the reorder barrier to enable and the inorder barrier to disable.
 * Lookup and invocation failures are swallowed, leaving the fields null so later calls do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasZOrderHelper {
    public static boolean barrierMethodsResolved = false;
    public static final int $stable = 8;
    public static final CanvasZOrderHelper INSTANCE = new CanvasZOrderHelper();
    public static Method insertInorderBarrierMethod;
    public static Method insertReorderBarrierMethod;

    public final void enableZ(Canvas canvas, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            CanvasZOrder.INSTANCE.enableZ(canvas, z);
            return;
        }
        // The flag is set even when lookup fails, so a failed lookup is never retried and later
        // calls skip reflection entirely.
        if (!barrierMethodsResolved) {
            String str = "insertInorderBarrier";
            String str2 = "insertReorderBarrier";
            String str3 = "getDeclaredMethod";
            try {
                Class cls = Canvas.class;
                Class[] clsArr = new Class[0];
                if (Build.VERSION.SDK_INT == 28) {
                    // On API 28 the barrier methods are looked up through reflection on getDeclaredMethod itself
                    Method declaredMethod = Class.class.getDeclaredMethod(str3, new Class[]{String.class, clsArr.getClass()});
                    insertReorderBarrierMethod = (Method) declaredMethod.invoke(cls, new Object[]{str2, new Class[0]});
                    insertInorderBarrierMethod = (Method) declaredMethod.invoke(cls, new Object[]{str, new Class[0]});
                } else {
                    insertReorderBarrierMethod = cls.getDeclaredMethod(str2, new Class[0]);
                    insertInorderBarrierMethod = cls.getDeclaredMethod(str, new Class[0]);
                }
                // Both methods are hidden, so each found one is made accessible before any invoke.
                Method method = insertReorderBarrierMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
                method = insertInorderBarrierMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            }
            barrierMethodsResolved = true;
        }
        try {
            // Enabling inserts the reorder barrier, and disabling inserts the inorder barrier;
            // exactly one runs per call.
            if (z) {
                Method method2 = insertReorderBarrierMethod;
                if (method2 != null) {
                    method2.invoke(canvas, new Object[0]);
                }
            }
            if (!z) {
                Method method3 = insertInorderBarrierMethod;
                if (method3 != null) {
                    method3.invoke(canvas, new Object[0]);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException unused2) {
        }
    }
}
