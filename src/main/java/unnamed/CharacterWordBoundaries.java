package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Exposes the character and word break-type integers held by TextBreakType; the constructor takes
 * only a marker and keeps no state.
 */
public final class CharacterWordBoundaries {

    public CharacterWordBoundaries(DefaultConstructorMarker marker) {
    }

    public final int getCharacter_DRrd7Zo() {
        return TextBreakType.access$getCharacter$cp();
    }

    public final int getWord_DRrd7Zo() {
        return TextBreakType.word;
    }
}
