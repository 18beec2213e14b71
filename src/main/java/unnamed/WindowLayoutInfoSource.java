/*
 * Fetches the current window layout from the extensions WindowLayoutComponent and converts it into
 * a WindowLayoutState through WindowLayoutTranslator.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

public class WindowLayoutInfoSource extends WindowLayoutComponentWrapper {
    public WindowLayoutInfoSource(WindowLayoutComponent component, WindowLayoutCallback callback) {
        super(component, callback);
        // These getClass() calls throw NullPointerException for a null component or callback, but
        // only after the super constructor has already received them.
        component.getClass();
        callback.getClass();
    }

    @Override
    public WindowLayoutState getCurrentWindowLayoutInfo(Context context) {
        context.getClass();
        WindowLayoutTranslator windowLayoutTranslator = WindowLayoutTranslator.INSTANCE;
        WindowLayoutComponent component = getComponent();
        WindowLayoutInfo currentWindowLayoutInfo = component.getCurrentWindowLayoutInfo(context);
        // A null layout from the component fails here with NullPointerException before
        // translation.
        currentWindowLayoutInfo.getClass();
        return windowLayoutTranslator.translate$window_release(context, currentWindowLayoutInfo);
    }
}
