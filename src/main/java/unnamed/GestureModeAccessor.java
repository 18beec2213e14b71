/*
 * Returns the four int gesture mode constants of GestureModes. The none value is read through
 * GestureModes.access$getNone$cp, and the other three straight from its fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GestureModeAccessor {
    public GestureModeAccessor(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getNone__GM43yU() {
        return GestureModes.access$getNone$cp();
    }

    public final int getPanOnly__GM43yU() {
        return GestureModes.PAN_ONLY;
    }

    public final int getZoomAndPan__GM43yU() {
        return GestureModes.ZOOM_AND_PAN;
    }

    public final int getZoomOnly__GM43yU() {
        return GestureModes.ZOOM_ONLY;
    }
}
