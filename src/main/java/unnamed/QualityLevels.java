/*
 * Exposes the four QualityLevel constants, none, low, medium and high, through instance getters.
 * The constructor takes only a Kotlin default-constructor marker and keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QualityLevels {
    public QualityLevels(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getHigh_f_v9h1I() {
        return QualityLevel.HIGH;
    }

    public final int getLow_f_v9h1I() {
        return QualityLevel.LOW;
    }

    public final int getMedium_f_v9h1I() {
        return QualityLevel.MEDIUM;
    }

    public final int getNone_f_v9h1I() {
        return QualityLevel.NONE;
    }
}
