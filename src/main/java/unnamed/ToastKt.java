/*
 * Shows short toasts using the application instance as the context. The resource-id overloads
 * resolve the string, with optional format arguments, and pass it to the String overload.
 */
package unnamed;

import android.widget.Toast;

import net.daum.android.cafe.MainApplication;

public abstract class ToastKt {
    public static final void toast(final int i) {
        final String string = MainApplication.Companion.getInstance().getString(i);
        toast(string);
    }

    public static final void toast(final String message) {
        Toast.makeText(MainApplication.Companion.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static final void toast(final int resId, Object... formatArgs) {
        String string = MainApplication.Companion.getInstance().getString(resId, formatArgs);
        toast(string);
    }
}
