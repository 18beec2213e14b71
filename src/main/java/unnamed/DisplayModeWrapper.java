/*
 * Wraps a Display.Mode together with a physical pixel size and a native flag. One constructor
 * takes the size from the caller and always marks the mode native; the other reads the size from
 * the mode itself and lets the caller set the flag. The getters read the stored size, not the
 * mode.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

public final class DisplayModeWrapper {
    public final Display.Mode mode;
    public final Point physicalSize;
    public final boolean nativeMode;

    public DisplayModeWrapper(Display.Mode mode, Point point) {
        ArgumentChecks.checkNotNull(mode, "mode == null, can't wrap a null reference");
        ArgumentChecks.checkNotNull(point, "physicalSize == null");
        // The given Point is stored as is, so later changes to it change what the getters report.
        this.physicalSize = point;
        this.mode = mode;
        this.nativeMode = true;
    }

    public DisplayModeWrapper(Display.Mode mode, boolean z) {
        ArgumentChecks.checkNotNull(mode, "mode == null, can't wrap a null reference");
        // A fresh Point built from the mode's own physical width and height.
        this.physicalSize = new Point(mode.getPhysicalWidth(), mode.getPhysicalHeight());
        this.mode = mode;
        this.nativeMode = z;
    }

    public int getPhysicalHeight() {
        return this.physicalSize.y;
    }

    public int getPhysicalWidth() {
        return this.physicalSize.x;
    }

    @Deprecated
    public boolean isNative() {
        return this.nativeMode;
    }

    public Display.Mode toMode() {
        return this.mode;
    }
}
