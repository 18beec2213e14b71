/*
 * Holds the parameters of a wide navigation rail: modifier, state, shape, colors, header and
 * content slots, window insets, and the NavigationRailIndicator stored as arrangement. The
 * constructor stores each argument as given, and each getter returns the matching final field, so
 * the values stay fixed for the life of the instance.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

public final class WideNavigationRailScope {
    public static final int $stable = 8;
    public final NavigationRailIndicator arrangement;
    public final RailItemColors colors;
    public final ComposableSlot content;
    public final ComposableSlot header;
    public final Modifier modifier;
    public final Shape shape;
    public final RailState state;
    public final InsetsSpec windowInsets;

    /**
     * No argument is checked, so any null passed in is stored and later returned by its getter.
     */
    public WideNavigationRailScope(Modifier modifier, RailState state, Shape shape, RailItemColors colors, ComposableSlot header, InsetsSpec windowInsets, NavigationRailIndicator arrangement, ComposableSlot content) {
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.colors = colors;
        this.header = header;
        this.windowInsets = windowInsets;
        this.arrangement = arrangement;
        this.content = content;
    }

    public final NavigationRailIndicator getArrangement() {
        return this.arrangement;
    }

    public final RailItemColors getColors() {
        return this.colors;
    }

    public final ComposableSlot getContent() {
        return this.content;
    }

    public final ComposableSlot getHeader() {
        return this.header;
    }

    public final Modifier getModifier() {
        return this.modifier;
    }

    public final Shape getShape() {
        return this.shape;
    }

    public final RailState getState() {
        return this.state;
    }

    public final InsetsSpec getWindowInsets() {
        return this.windowInsets;
    }
}
