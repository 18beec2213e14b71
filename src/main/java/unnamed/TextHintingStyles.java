/*
 * Exposes the three font hinting modes (font hinting, linear and none) as plain ints read from the
 * shared modes holder.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextHintingStyles {
    public TextHintingStyles(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getFontHinting_4e0Vf04() {
        return HintingModes.FONT_HINTING;
    }

    public final int getLinear_4e0Vf04() {
        return HintingModes.LINEAR;
    }

    public final int getNone_4e0Vf04() {
        return HintingModes.NONE;
    }
}
