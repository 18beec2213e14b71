/*
 * Changes the window's own layout attributes so that the window lays out relative to the display
 * cutout. The layoutInDisplayCutoutMode field of those attributes is set to 1.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowCutoutController extends EdgeToEdgeWindowSetup {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        // The window must be non-null, or NullPointerException is thrown before its attributes are
        // read.
        window.getClass();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = 1;
    }
}
