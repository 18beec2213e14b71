/*
 * Companion accessors that forward to TextUnit's shared array of unit types and to its packed
 * unspecified value.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

public final class TextUnitCompanion {
    public TextUnitCompanion(ConstructorMarker marker) {
    }

    /**
     * Empty method that exists only to carry annotations for the property.
     */
    public static void getUnspecified_XSAIIZE$annotations() {
    }

    public final TextUnitType[] getTextUnitTypes$ui_unit() {
        return TextUnit.TYPES;
    }

    public final long getUnspecified_XSAIIZE() {
        return TextUnit.UNSPECIFIED;
    }
}
