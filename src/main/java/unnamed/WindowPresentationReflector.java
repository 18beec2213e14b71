/*
 * Gets the window of an area presentation by reflection. It scans the public methods for one named
 * getWindow that returns Window and invokes it. It returns null when no such method exists, and
 * rethrows any reflection or call exception unchecked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.Window;

import androidx.window.extensions.area.ExtensionWindowAreaPresentation;

import java.lang.reflect.Method;

public final class WindowPresentationReflector {
    public static final WindowPresentationReflector INSTANCE = new WindowPresentationReflector();

    public final Window getWindowBeforeVendorApiLevel4(ExtensionWindowAreaPresentation presentation) {
        try {
            presentation.getClass();
            Method[] methods = presentation.getClass().getMethods();
            methods.getClass();
            Method method = null;
            // Stops at the first match, and public methods inherited from superclasses are
            // included in the scan.
            for (Method m : methods) {
                String name = m != null ? m.getName() : null;
                if (Intrinsics.areEqual(name, "getWindow") &&
                        (Intrinsics.areEqual(m.getReturnType(), Window.class))) {
                    method = m;
                    break;
                }
            }
            // Invoked with no arguments on the given presentation.
            return method == null ? null : (Window) method.invoke(presentation);
        } catch (Throwable t) {
            // A failure inside the invoked method arrives wrapped in InvocationTargetException and
            // is rethrown as it is, without a throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
