/*
 * Returns the three ProximityLevel label strings: far, medium and near. The constructor ignores
 * its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProximityLabels {
    public ProximityLabels(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final String getFar_tKro_MQ() {
        return ProximityLevel.far;
    }

    public final String getMedium_tKro_MQ() {
        return ProximityLevel.medium;
    }

    public final String getNear_tKro_MQ() {
        return ProximityLevel.near;
    }
}
