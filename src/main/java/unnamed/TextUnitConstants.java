/*
 * Getters that return the EM, SP and unspecified TextUnitType values as longs.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.TextUnitType;

public final class TextUnitConstants {

    /**
     * The constructor marker argument is ignored, and the constructor holds no state.
     */
    public TextUnitConstants(DefaultConstructorMarker $constructor_marker) {
    }

    public final long getEm_UIouoOA() {
        return TextUnitType.EM;
    }

    public final long getSp_UIouoOA() {
        return TextUnitType.SP;
    }

    public final long getUnspecified_UIouoOA() {
        return TextUnitType.UNSPECIFIED;
    }
}
