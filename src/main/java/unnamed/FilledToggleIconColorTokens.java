/*
 * Holds the fixed color-scheme roles and opacities for a filled toggle icon button in its default,
 * selected, unselected and disabled states. They are exposed both as static fields and through
 * instance getters on the single INSTANCE. The static block fills every field except
 * containerColor, which is set in its declaration. Content colors follow the container they sit
 * on: OnPrimary over Primary, and OnSurfaceVariant over SurfaceContainer. Nothing is computed
 * beyond class initialization, so the values never change afterwards.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class FilledToggleIconColorTokens {
    public static final int $stable = 0;
    public static final FilledToggleIconColorTokens INSTANCE = new FilledToggleIconColorTokens();
    /**
     * Initialized at its declaration, so it is already Primary when the static block runs; the
     * block gives selectedContainerColor the same Primary role.
     */
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens color;
    public static final ColorSchemeKeyTokens disabledColor;
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final float disabledOpacity;
    public static final ColorSchemeKeyTokens focusedColor;
    public static final ColorSchemeKeyTokens hoveredColor;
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
        // Disabled content and disabled container both use OnSurface, so only the two opacities
        // below tell them apart.
        ColorSchemeKeyTokens onSurface = ColorSchemeKeyTokens.OnSurface;
        disabledColor = onSurface;
        disabledContainerColor = onSurface;
        // The disabled container is drawn at 10% opacity and disabled content at 38%, so with
        // OnSurface for both, the icon stays more visible than its background.
        disabledContainerOpacity = 0.1f;
        disabledOpacity = 0.38f;
        // One OnPrimary role serves the default color and its focused, hovered and pressed
        // variants, plus every selected content state, keeping icons readable on the Primary
        // container.
        ColorSchemeKeyTokens onPrimary = ColorSchemeKeyTokens.OnPrimary;
        focusedColor = onPrimary;
        hoveredColor = onPrimary;
        color = onPrimary;
        pressedColor = onPrimary;
        selectedColor = onPrimary;
        selectedContainerColor = ColorSchemeKeyTokens.Primary;
        selectedFocusedColor = onPrimary;
        selectedHoveredColor = onPrimary;
        selectedPressedColor = onPrimary;
        // Unselected content uses OnSurfaceVariant for every interaction state, set against the
        // SurfaceContainer role as background.
        ColorSchemeKeyTokens onSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
        unselectedColor = onSurfaceVariant;
        unselectedContainerColor = ColorSchemeKeyTokens.SurfaceContainer;
        unselectedFocusedColor = onSurfaceVariant;
        unselectedHoveredColor = onSurfaceVariant;
        unselectedPressedColor = onSurfaceVariant;
    }

    /**
     * Each getter returns the matching static field unchanged, so callers reading through INSTANCE
     * see the same values as direct static access.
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
