/*
 * Exposes three arc type constants from ArcValues as int getters: below, above and linear. The
 * constructor ignores its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArcTypes {

    public ArcTypes(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getArcBelow__9T_Mq4() {
        return ArcValues.BELOW;
    }

    public final int getArcAbove__9T_Mq4() {
        return ArcValues.ABOVE;
    }

    public final int getArcLinear__9T_Mq4() {
        return ArcValues.LINEAR;
    }
}
