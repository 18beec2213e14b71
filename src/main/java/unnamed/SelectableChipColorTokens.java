/*
 * Holds the color-scheme roles and opacities of a selectable chip as static constants, set once in
 * the static initializer and read through getters on a singleton. Many roles alias one another.
 * The plain, focused, hovered and pressed colors and every unselected state resolve to
 * OnSecondaryContainer. Every selected state resolves to OnSecondary. Containers use
 * SecondaryContainer, or Secondary when selected, and the disabled roles use OnSurface.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class SelectableChipColorTokens {
    public static final int $stable = 0;
    public static final ColorSchemeKeyTokens color;
    public static final ColorSchemeKeyTokens containerColor;
    public static final ColorSchemeKeyTokens disabledColor;
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final float disabledOpacity;
    public static final ColorSchemeKeyTokens focusedColor;
    public static final ColorSchemeKeyTokens hoveredColor;
    /**
     * The getters only read static fields, so INSTANCE carries no state of its own and any
     * instance returns the same values.
     */
    public static final SelectableChipColorTokens INSTANCE = new SelectableChipColorTokens();
    public static final ColorSchemeKeyTokens pressedColor;
    public static final ColorSchemeKeyTokens selectedColor;
    public static final ColorSchemeKeyTokens selectedContainerColor;
    public static final ColorSchemeKeyTokens selectedFocusedColor;
    public static final ColorSchemeKeyTokens selectedHoveredColor;
    public static final ColorSchemeKeyTokens selectedPressedColor;
    public static final ColorSchemeKeyTokens unselectedColor;
    public static final ColorSchemeKeyTokens unselectedContainerColor;
    public static final ColorSchemeKeyTokens unselectedFocusedColor;
    public static final ColorSchemeKeyTokens unselectedHoveredColor;
    public static final ColorSchemeKeyTokens unselectedPressedColor;

    static {
        // The locals let one enum lookup feed several fields. Later assignments also read fields
        // set earlier in this block (hoveredColor, selectedHoveredColor, pressedColor), so each of
        // those reads depends on its field being assigned above it.
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.SecondaryContainer;
        containerColor = colorSchemeKeyTokens;
        disabledContainerColor = ColorSchemeKeyTokens.OnSurface;
        // Opacities are fractions of full alpha: 0.1 for the disabled container and 0.38 for
        // disabled content, which is about 97 of 255.
        disabledContainerOpacity = 0.1f;
        // Disabled content and the disabled container share the OnSurface role and differ only in
        // their opacity.
        disabledColor = disabledContainerColor;
        disabledOpacity = 0.38f;
        ColorSchemeKeyTokens colorSchemeKeyTokens2 = ColorSchemeKeyTokens.OnSecondaryContainer;
        focusedColor = colorSchemeKeyTokens2;
        hoveredColor = colorSchemeKeyTokens2;
        ColorSchemeKeyTokens colorSchemeKeyTokens3 = hoveredColor;
        color = colorSchemeKeyTokens3;
        pressedColor = colorSchemeKeyTokens3;
        selectedContainerColor = ColorSchemeKeyTokens.Secondary;
        ColorSchemeKeyTokens colorSchemeKeyTokens4 = ColorSchemeKeyTokens.OnSecondary;
        selectedFocusedColor = colorSchemeKeyTokens4;
        selectedHoveredColor = colorSchemeKeyTokens4;
        ColorSchemeKeyTokens colorSchemeKeyTokens5 = selectedHoveredColor;
        selectedColor = colorSchemeKeyTokens5;
        selectedPressedColor = colorSchemeKeyTokens5;
        // The unselected container reuses the default container role, SecondaryContainer.
        unselectedContainerColor = colorSchemeKeyTokens;
        // The four unselected colors chain back to pressedColor, so all of them end at
        // OnSecondaryContainer; changing pressedColor's assignment above would move all four.
        unselectedFocusedColor = pressedColor;
        unselectedHoveredColor = unselectedFocusedColor;
        unselectedColor = unselectedHoveredColor;
        unselectedPressedColor = unselectedColor;
    }

    /**
     * Each getter returns its static field unchanged.
     */
    public final ColorSchemeKeyTokens getColor() {
        return color;
    }

    public final ColorSchemeKeyTokens getContainerColor() {
        return containerColor;
    }

    public final ColorSchemeKeyTokens getDisabledColor() {
        return disabledColor;
    }

    public final ColorSchemeKeyTokens getDisabledContainerColor() {
        return disabledContainerColor;
    }

    public final float getDisabledContainerOpacity() {
        return disabledContainerOpacity;
    }

    public final float getDisabledOpacity() {
        return disabledOpacity;
    }

    public final ColorSchemeKeyTokens getFocusedColor() {
        return focusedColor;
    }

    public final ColorSchemeKeyTokens getHoveredColor() {
        return hoveredColor;
    }

    public final ColorSchemeKeyTokens getPressedColor() {
        return pressedColor;
    }

    public final ColorSchemeKeyTokens getSelectedColor() {
        return selectedColor;
    }

    public final ColorSchemeKeyTokens getSelectedContainerColor() {
        return selectedContainerColor;
    }

    public final ColorSchemeKeyTokens getSelectedFocusedColor() {
        return selectedFocusedColor;
    }

    public final ColorSchemeKeyTokens getSelectedHoveredColor() {
        return selectedHoveredColor;
    }

    public final ColorSchemeKeyTokens getSelectedPressedColor() {
        return selectedPressedColor;
    }

    public final ColorSchemeKeyTokens getUnselectedColor() {
        return unselectedColor;
    }

    public final ColorSchemeKeyTokens getUnselectedContainerColor() {
        return unselectedContainerColor;
    }

    public final ColorSchemeKeyTokens getUnselectedFocusedColor() {
        return unselectedFocusedColor;
    }

    public final ColorSchemeKeyTokens getUnselectedHoveredColor() {
        return unselectedHoveredColor;
    }

    public final ColorSchemeKeyTokens getUnselectedPressedColor() {
        return unselectedPressedColor;
    }
}
