/*
 * An adapter for a window layout component that reports its supported postures by reading the
 * component's SupportedWindowFeatures and translating them through the shared
 * WindowLayoutTranslator.
 */
package unnamed;

import androidx.window.extensions.layout.SupportedWindowFeatures;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.List;

public class WindowLayoutComponentWrapper extends WindowLayoutComponentAdapter {

    public WindowLayoutComponentWrapper(WindowLayoutComponent component, WindowLayoutCallback callback) {
        super(component, callback);
    }

    @Override
    public List<WindowPosture> getSupportedPostures() {
        WindowLayoutTranslator translator = WindowLayoutTranslator.INSTANCE;
        SupportedWindowFeatures features = getComponent().getSupportedWindowFeatures();
        // Null features make getClass throw NullPointerException before any translation.
        features.getClass();
        return translator.translate$window_release(features);
    }
}
