/*
 * Returns WindowStatus.UNKNOWN from its one accessor, and its constructor ignores the marker
 * argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WindowAreaStatus {

    public final WindowStatus getWINDOW_AREA_STATUS_UNKNOWN$window_release() {
        return WindowStatus.UNKNOWN;
    }

    public WindowAreaStatus(DefaultConstructorMarker marker) {
    }
}
