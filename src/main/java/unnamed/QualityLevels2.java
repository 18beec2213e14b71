/*
 * Accessor object exposing three float levels, default, high and normal, read from QualityLevels
 * static fields on each call rather than stored here.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QualityLevels2 {
    public QualityLevels2(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final float getDefault_NSsRyOo() {
        return QualityLevels.defaultLevel;
    }

    public final float getHigh_NSsRyOo() {
        return QualityLevels.highLevel;
    }

    public final float getNormal_NSsRyOo() {
        return QualityLevels.normalLevel;
    }
}
