/*
 * Holds the color roles, elevations and opacities of a selectable button as static constants, and
 * a getter on the INSTANCE singleton returns each one unchanged. Many color fields copy the field
 * declared before them instead of naming a ColorSchemeKeyTokens value. As a result the colors
 * resolve to five roles: SurfaceContainerLow, OnSurface, OnSurfaceVariant, Primary and OnPrimary.
 * Elevations are read from ElevationLevels once, when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import org.jetbrains.annotations.NotNull;

public final class SelectableButtonTokens {

    @NotNull
    public static final SelectableButtonTokens INSTANCE = new SelectableButtonTokens();
    public static final int $stable = 0;

    /**
     * Root of the container chain; unselectedContainerColor copies it, so both change together.
     */
    @NotNull
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerLow;
    /**
     * Resting, focused and pressed elevations all use getLevel1, hovered uses getLevel2 and
     * disabled uses getLevel0. Each is a separate field, so changing one leaves the others alone.
     */
    public static final float containerElevation = ElevationLevels.INSTANCE.getLevel1_D9Ej5fM();

    @NotNull
    public static final ColorSchemeKeyTokens disabledContainerColor = ColorSchemeKeyTokens.OnSurface;
    public static final float disabledContainerElevation = ElevationLevels.INSTANCE.getLevel0_D9Ej5fM();
    /**
     * Disabled opacities are 0.1 for the container and 0.38 each for icon and label, and each is
     * stored separately.
     */
    public static final float disabledContainerOpacity = 0.1f;

    /**
     * Root of the disabled content chain; disabledLabelTextColor copies it, so the disabled icon
     * and label both use OnSurfaceVariant.
     */
    @NotNull
    public static final ColorSchemeKeyTokens disabledIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float disabledIconOpacity = 0.38f;

    @NotNull
    public static final ColorSchemeKeyTokens disabledLabelTextColor = disabledIconColor;
    public static final float disabledLabelTextOpacity = 0.38f;
    public static final float focusedContainerElevation = ElevationLevels.INSTANCE.getLevel1_D9Ej5fM();

    /**
     * Root of the Primary chain. The focused, hovered and resting icon and label colors,
     * labelTextUnselectedColor, the pressed icon and label colors and selectedContainerColor each
     * copy the field above them, so all resolve to Primary.
     */
    @NotNull
    public static final ColorSchemeKeyTokens focusedIconColor = ColorSchemeKeyTokens.Primary;

    @NotNull
    public static final ColorSchemeKeyTokens focusedLabelTextColor = focusedIconColor;
    public static final float hoveredContainerElevation = ElevationLevels.INSTANCE.getLevel2_D9Ej5fM();

    /**
     * Each field in a chain must stay below the one it copies. Static fields initialize in
     * declaration order, and the compiler rejects a simple-name reference to a field declared
     * later.
     */
    @NotNull
    public static final ColorSchemeKeyTokens hoveredIconColor = focusedLabelTextColor;

    @NotNull
    public static final ColorSchemeKeyTokens hoveredLabelTextColor = hoveredIconColor;

    @NotNull
    public static final ColorSchemeKeyTokens iconColor = hoveredLabelTextColor;

    @NotNull
    public static final ColorSchemeKeyTokens labelTextColor = iconColor;

    /**
     * Root of the OnPrimary chain, which the selected focused, hovered, resting and pressed icon
     * and label colors follow from selectedFocusedIconColor down.
     */
    @NotNull
    public static final ColorSchemeKeyTokens labelTextSelectedColor = ColorSchemeKeyTokens.OnPrimary;

    /**
     * Unselected label text copies the resting label color, Primary, while the selected label text
     * above is OnPrimary.
     */
    @NotNull
    public static final ColorSchemeKeyTokens labelTextUnselectedColor = labelTextColor;
    public static final float pressedContainerElevation = ElevationLevels.INSTANCE.getLevel1_D9Ej5fM();

    @NotNull
    public static final ColorSchemeKeyTokens pressedIconColor = labelTextUnselectedColor;

    @NotNull
    public static final ColorSchemeKeyTokens pressedLabelTextColor = pressedIconColor;

    /**
     * The selected container therefore uses Primary while its content uses OnPrimary from
     * labelTextSelectedColor.
     */
    @NotNull
    public static final ColorSchemeKeyTokens selectedContainerColor = pressedLabelTextColor;

    @NotNull
    public static final ColorSchemeKeyTokens selectedFocusedIconColor = labelTextSelectedColor;

    @NotNull
    public static final ColorSchemeKeyTokens selectedFocusedLabelTextColor = selectedFocusedIconColor;

    @NotNull
    public static final ColorSchemeKeyTokens selectedHoveredIconColor = selectedFocusedLabelTextColor;

    @NotNull
    public static final ColorSchemeKeyTokens selectedHoveredLabelTextColor = selectedHoveredIconColor;

    @NotNull
    public static final ColorSchemeKeyTokens selectedIconColor = selectedHoveredLabelTextColor;

    @NotNull
    public static final ColorSchemeKeyTokens selectedPressedIconColor = selectedIconColor;

    @NotNull
    public static final ColorSchemeKeyTokens selectedPressedLabelTextColor = selectedPressedIconColor;

    /**
     * Copies containerColor, so the unselected container is SurfaceContainerLow.
     */
    @NotNull
    public static final ColorSchemeKeyTokens unselectedContainerColor = containerColor;

    /**
     * Starts from selectedContainerColor, so the unselected focused and hovered icon and label
     * colors resolve to Primary.
     */
    @NotNull
    public static final ColorSchemeKeyTokens unselectedFocusedIconColor = selectedContainerColor;

    @NotNull
    public static final ColorSchemeKeyTokens unselectedFocusedLabelTextColor = unselectedFocusedIconColor;

    @NotNull
    public static final ColorSchemeKeyTokens unselectedHoveredIconColor = unselectedFocusedLabelTextColor;

    @NotNull
    public static final ColorSchemeKeyTokens unselectedHoveredLabelTextColor = unselectedHoveredIconColor;

    @NotNull
    public static final ColorSchemeKeyTokens unselectedIconColor = selectedPressedLabelTextColor;

    /**
     * Copies unselectedHoveredLabelTextColor, so the unselected pressed icon and label colors
     * resolve to Primary.
     */
    @NotNull
    public static final ColorSchemeKeyTokens unselectedPressedIconColor = unselectedHoveredLabelTextColor;

    @NotNull
    public static final ColorSchemeKeyTokens unselectedPressedLabelTextColor = unselectedPressedIconColor;

    /**
     * Each getter returns its static field unchanged, and the values are fixed once the class is
     * initialized.
     */
    @NotNull
    public final ColorSchemeKeyTokens getContainerColor() {
        return containerColor;
    }

    /**
     * Returns the getLevel1 value read from ElevationLevels at class initialization, the same
     * level as the focused and pressed elevations.
     */
    public final float getContainerElevation_D9Ej5fM() {
        return containerElevation;
    }

    @NotNull
    public final ColorSchemeKeyTokens getDisabledContainerColor() {
        return disabledContainerColor;
    }

    public final float getDisabledContainerElevation_D9Ej5fM() {
        // Disabled is the only state using getLevel0.
        return disabledContainerElevation;
    }

    /**
     * Returns 0.1, while the disabled icon and label opacities are 0.38.
     */
    public final float getDisabledContainerOpacity() {
        return disabledContainerOpacity;
    }

    @NotNull
    public final ColorSchemeKeyTokens getDisabledIconColor() {
        return disabledIconColor;
    }

    public final float getDisabledIconOpacity() {
        return disabledIconOpacity;
    }

    @NotNull
    public final ColorSchemeKeyTokens getDisabledLabelTextColor() {
        return disabledLabelTextColor;
    }

    public final float getDisabledLabelTextOpacity() {
        return disabledLabelTextOpacity;
    }

    public final float getFocusedContainerElevation_D9Ej5fM() {
        return focusedContainerElevation;
    }

    @NotNull
    public final ColorSchemeKeyTokens getFocusedIconColor() {
        return focusedIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getFocusedLabelTextColor() {
        return focusedLabelTextColor;
    }

    public final float getHoveredContainerElevation_D9Ej5fM() {
        // Hovered is the only state using getLevel2.
        return hoveredContainerElevation;
    }

    @NotNull
    public final ColorSchemeKeyTokens getHoveredIconColor() {
        return hoveredIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getHoveredLabelTextColor() {
        return hoveredLabelTextColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getIconColor() {
        return iconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getLabelTextColor() {
        return labelTextColor;
    }

    /**
     * Returns OnPrimary, the token every selected-state content color shares.
     */
    @NotNull
    public final ColorSchemeKeyTokens getLabelTextSelectedColor() {
        return labelTextSelectedColor;
    }

    /**
     * Returns Primary, the same token as getLabelTextColor.
     */
    @NotNull
    public final ColorSchemeKeyTokens getLabelTextUnselectedColor() {
        return labelTextUnselectedColor;
    }

    public final float getPressedContainerElevation_D9Ej5fM() {
        return pressedContainerElevation;
    }

    @NotNull
    public final ColorSchemeKeyTokens getPressedIconColor() {
        return pressedIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getPressedLabelTextColor() {
        return pressedLabelTextColor;
    }

    /**
     * Returns Primary, the same token that the unselected focused, hovered and pressed content
     * colors resolve to.
     */
    @NotNull
    public final ColorSchemeKeyTokens getSelectedContainerColor() {
        return selectedContainerColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getSelectedFocusedIconColor() {
        return selectedFocusedIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getSelectedFocusedLabelTextColor() {
        return selectedFocusedLabelTextColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getSelectedHoveredIconColor() {
        return selectedHoveredIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getSelectedHoveredLabelTextColor() {
        return selectedHoveredLabelTextColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getSelectedIconColor() {
        return selectedIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getSelectedPressedIconColor() {
        return selectedPressedIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getSelectedPressedLabelTextColor() {
        return selectedPressedLabelTextColor;
    }

    /**
     * Returns SurfaceContainerLow, the same token as getContainerColor.
     */
    @NotNull
    public final ColorSchemeKeyTokens getUnselectedContainerColor() {
        return unselectedContainerColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getUnselectedFocusedIconColor() {
        return unselectedFocusedIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getUnselectedFocusedLabelTextColor() {
        return unselectedFocusedLabelTextColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getUnselectedHoveredIconColor() {
        return unselectedHoveredIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getUnselectedHoveredLabelTextColor() {
        return unselectedHoveredLabelTextColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getUnselectedIconColor() {
        return unselectedIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getUnselectedPressedIconColor() {
        return unselectedPressedIconColor;
    }

    @NotNull
    public final ColorSchemeKeyTokens getUnselectedPressedLabelTextColor() {
        return unselectedPressedLabelTextColor;
    }
}
