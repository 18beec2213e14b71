/*
 * Getters that return the book, flat and tabletop posture strings held in DevicePostureValues. The
 * constructor takes only a marker and keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DevicePostureNames {
    public DevicePostureNames(DefaultConstructorMarker marker) {
    }

    public final String getBook_m18o9QQ() {
        return DevicePostureValues.BOOK;
    }

    public final String getFlat_m18o9QQ() {
        return DevicePostureValues.FLAT;
    }

    public final String getTabletop_m18o9QQ() {
        return DevicePostureValues.TABLETOP;
    }
}
