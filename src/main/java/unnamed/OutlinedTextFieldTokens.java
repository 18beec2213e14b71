/*
 * Fixed table of color roles and opacities for an outlined text field, keyed by interaction state
 * and by selected versus unselected. Each value is a static final field that a matching getter on
 * the shared INSTANCE reads back, so static access and getter access always agree. Unselected
 * values are not set on their own: they alias outlineColor or labelTextColor, so changing either
 * of those changes every unselected entry that refers to it. Only the selected group uses the
 * inverse roles.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class OutlinedTextFieldTokens {
    /**
     * Disabled icon and label use the same OnSurfaceVariant role as the resting state and differ
     * only by the paired 0.38 opacities.
     */
    public static final ColorSchemeKeyTokens disabledIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    /**
     * Opacity is a fraction from 0 to 1, so 0.38 is 38 percent.
     */
    public static final float disabledIconOpacity = 0.38f;
    public static final ColorSchemeKeyTokens disabledLabelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float disabledLabelTextOpacity = 0.38f;
    /**
     * Every outline role declared here is OutlineVariant, the disabled one included, so a change
     * of outline state never switches the role.
     */
    public static final ColorSchemeKeyTokens disabledOutlineColor = ColorSchemeKeyTokens.OutlineVariant;
    /**
     * The focused, hovered and pressed icon and label roles all match the resting iconColor and
     * labelTextColor.
     */
    public static final ColorSchemeKeyTokens focusedIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens focusedLabelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens focusedOutlineColor = ColorSchemeKeyTokens.OutlineVariant;
    public static final ColorSchemeKeyTokens hoveredIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens hoveredLabelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens hoveredOutlineColor = ColorSchemeKeyTokens.OutlineVariant;
    /**
     * These are the resting roles. labelTextColor and outlineColor also seed the whole unselected
     * group further down.
     */
    public static final ColorSchemeKeyTokens iconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens labelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens outlineColor = ColorSchemeKeyTokens.OutlineVariant;
    public static final ColorSchemeKeyTokens pressedIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens pressedLabelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens pressedOutlineColor = ColorSchemeKeyTokens.OutlineVariant;
    /**
     * The selected container uses InverseSurface, and the selected content below uses
     * InverseOnSurface.
     */
    public static final ColorSchemeKeyTokens selectedContainerColor = ColorSchemeKeyTokens.InverseSurface;
    /**
     * The disabled selected container uses OnSurface rather than an inverse role;
     * getDisabledContainerOpacity supplies 0.1 for disabled containers.
     */
    public static final ColorSchemeKeyTokens selectedDisabledContainerColor = ColorSchemeKeyTokens.OnSurface;
    /**
     * Every selected icon and label role, in the focused, hovered, pressed and resting states, is
     * InverseOnSurface.
     */
    public static final ColorSchemeKeyTokens selectedFocusedIconColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens selectedFocusedLabelTextColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens selectedHoveredIconColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens selectedHoveredLabelTextColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens selectedIconColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens selectedLabelTextColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens selectedPressedIconColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens selectedPressedLabelTextColor = ColorSchemeKeyTokens.InverseOnSurface;
    /**
     * These initializers read outlineColor and labelTextColor by simple name, so they must stay
     * below those declarations; Java rejects such a forward reference.
     */
    public static final ColorSchemeKeyTokens unselectedDisabledOutlineColor = outlineColor;
    public static final ColorSchemeKeyTokens unselectedFocusedIconColor = labelTextColor;
    public static final ColorSchemeKeyTokens unselectedFocusedLabelTextColor = labelTextColor;
    public static final ColorSchemeKeyTokens unselectedFocusedOutlineColor = outlineColor;
    public static final ColorSchemeKeyTokens unselectedHoveredIconColor = labelTextColor;
    public static final ColorSchemeKeyTokens unselectedHoveredLabelTextColor = labelTextColor;
    public static final ColorSchemeKeyTokens unselectedHoveredOutlineColor = outlineColor;
    public static final ColorSchemeKeyTokens unselectedIconColor = labelTextColor;
    public static final ColorSchemeKeyTokens unselectedLabelTextColor = labelTextColor;
    public static final ColorSchemeKeyTokens unselectedPressedIconColor = labelTextColor;
    public static final ColorSchemeKeyTokens unselectedPressedLabelTextColor = labelTextColor;
    public static final ColorSchemeKeyTokens unselectedPressedOutlineColor = outlineColor;

    /**
     * Singleton receiver for the getters, created only after every field above has been set.
     */
    public static final OutlinedTextFieldTokens INSTANCE = new OutlinedTextFieldTokens();
    public static final int $stable = 0;

    /**
     * Each getter returns its static field as is, so no value here varies by call or by instance.
     */
    public final ColorSchemeKeyTokens getDisabledIconColor() {
        return disabledIconColor;
    }

    public final float getDisabledIconOpacity() {
        return disabledIconOpacity;
    }

    public final ColorSchemeKeyTokens getDisabledLabelTextColor() {
        return disabledLabelTextColor;
    }

    public final ColorSchemeKeyTokens getDisabledOutlineColor() {
        return disabledOutlineColor;
    }

    public final float getDisabledLabelTextOpacity() {
        return disabledLabelTextOpacity;
    }

    /**
     * Unlike the other values, 0.1 lives only in this getter and has no static field that can be
     * read directly.
     */
    public final float getDisabledContainerOpacity() {
        return 0.1f;
    }

    public final ColorSchemeKeyTokens getFocusedIconColor() {
        return focusedIconColor;
    }

    public final ColorSchemeKeyTokens getFocusedLabelTextColor() {
        return focusedLabelTextColor;
    }

    public final ColorSchemeKeyTokens getFocusedOutlineColor() {
        return focusedOutlineColor;
    }

    public final ColorSchemeKeyTokens getHoveredIconColor() {
        return hoveredIconColor;
    }

    public final ColorSchemeKeyTokens getHoveredLabelTextColor() {
        return hoveredLabelTextColor;
    }

    public final ColorSchemeKeyTokens getHoveredOutlineColor() {
        return hoveredOutlineColor;
    }

    public final ColorSchemeKeyTokens getIconColor() {
        return iconColor;
    }

    public final ColorSchemeKeyTokens getLabelTextColor() {
        return labelTextColor;
    }

    public final ColorSchemeKeyTokens getOutlineColor() {
        return outlineColor;
    }

    public final ColorSchemeKeyTokens getPressedIconColor() {
        return pressedIconColor;
    }

    public final ColorSchemeKeyTokens getPressedLabelTextColor() {
        return pressedLabelTextColor;
    }

    public final ColorSchemeKeyTokens getPressedOutlineColor() {
        return pressedOutlineColor;
    }

    /**
     * The selected getters return inverse roles, except the disabled container, which returns
     * OnSurface.
     */
    public final ColorSchemeKeyTokens getSelectedContainerColor() {
        return selectedContainerColor;
    }

    public final ColorSchemeKeyTokens getSelectedDisabledContainerColor() {
        return selectedDisabledContainerColor;
    }

    public final ColorSchemeKeyTokens getSelectedFocusedIconColor() {
        return selectedFocusedIconColor;
    }

    public final ColorSchemeKeyTokens getSelectedFocusedLabelTextColor() {
        return selectedFocusedLabelTextColor;
    }

    public final ColorSchemeKeyTokens getSelectedHoveredIconColor() {
        return selectedHoveredIconColor;
    }

    public final ColorSchemeKeyTokens getSelectedHoveredLabelTextColor() {
        return selectedHoveredLabelTextColor;
    }

    public final ColorSchemeKeyTokens getSelectedIconColor() {
        return selectedIconColor;
    }

    public final ColorSchemeKeyTokens getSelectedLabelTextColor() {
        return selectedLabelTextColor;
    }

    public final ColorSchemeKeyTokens getSelectedPressedIconColor() {
        return selectedPressedIconColor;
    }

    public final ColorSchemeKeyTokens getSelectedPressedLabelTextColor() {
        return selectedPressedLabelTextColor;
    }

    /**
     * The unselected getters return the aliased fields: OutlineVariant for outlines and
     * OnSurfaceVariant for icons and labels.
     */
    public final ColorSchemeKeyTokens getUnselectedDisabledOutlineColor() {
        return unselectedDisabledOutlineColor;
    }

    public final ColorSchemeKeyTokens getUnselectedFocusedIconColor() {
        return unselectedFocusedIconColor;
    }

    public final ColorSchemeKeyTokens getUnselectedFocusedLabelTextColor() {
        return unselectedFocusedLabelTextColor;
    }

    public final ColorSchemeKeyTokens getUnselectedFocusedOutlineColor() {
        return unselectedFocusedOutlineColor;
    }

    public final ColorSchemeKeyTokens getUnselectedHoveredIconColor() {
        return unselectedHoveredIconColor;
    }

    public final ColorSchemeKeyTokens getUnselectedHoveredLabelTextColor() {
        return unselectedHoveredLabelTextColor;
    }

    public final ColorSchemeKeyTokens getUnselectedHoveredOutlineColor() {
        return unselectedHoveredOutlineColor;
    }

    public final ColorSchemeKeyTokens getUnselectedIconColor() {
        return unselectedIconColor;
    }

    public final ColorSchemeKeyTokens getUnselectedLabelTextColor() {
        return unselectedLabelTextColor;
    }

    public final ColorSchemeKeyTokens getUnselectedPressedIconColor() {
        return unselectedPressedIconColor;
    }

    public final ColorSchemeKeyTokens getUnselectedPressedLabelTextColor() {
        return unselectedPressedLabelTextColor;
    }

    /**
     * Same OutlineVariant role as getOutlineColor, because the field aliases outlineColor.
     */
    public final ColorSchemeKeyTokens getUnselectedPressedOutlineColor() {
        return unselectedPressedOutlineColor;
    }
}
