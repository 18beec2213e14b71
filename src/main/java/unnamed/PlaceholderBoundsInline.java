/*
 * Boxes a PlaceholderState as a value wrapper. Its equality, hash and string form all come from
 * the wrapped state, through static helpers that also work on the raw state. calculate_impl reads
 * the state's coordinate system and takes its unscaled content bounds. It maps those bounds into
 * the viewport with rectIn, and returns null when they are not specified.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderBoundsInline {
    public final PlaceholderState placeholderState;

    public PlaceholderBoundsInline(PlaceholderState placeholderState) {
        this.placeholderState = placeholderState;
    }

    /**
     * Creates a new wrapper on each call, so wrappers must be compared with equals rather than by
     * identity.
     */
    public static final PlaceholderBoundsInline box_impl(PlaceholderState placeholderState) {
        return new PlaceholderBoundsInline(placeholderState);
    }

    public static final AnimationValue calculate_impl(PlaceholderState placeholderState) {
        CoordinateSystem coordinateSystem = placeholderState.getCoordinateSystem();
        ContentBounds unscaledContentBounds = coordinateSystem.getUnscaledContentBounds();
        // Unspecified bounds become null, so the single null check below covers both cases.
        if (!ContentBoundsUtils.isSpecified(unscaledContentBounds)) {
            unscaledContentBounds = null;
        }
        if (unscaledContentBounds == null) {
            return null;
        }
        return coordinateSystem.rectIn(unscaledContentBounds, ViewportTypes.getViewport(ViewportSpec.Companion));
    }

    /**
     * Wrapping adds no checks; the raw state comes back unchanged.
     */
    public static PlaceholderState constructor_impl(PlaceholderState placeholderState) {
        return placeholderState;
    }

    public static boolean equals_impl(PlaceholderState placeholderState, Object obj) {
        // True only for another wrapper holding an equal state, so a raw PlaceholderState never
        // equals a wrapper.
        return (obj instanceof PlaceholderBoundsInline) && Intrinsics.areEqual(placeholderState, ((PlaceholderBoundsInline) obj).unbox_impl());
    }

    public static final boolean equals_impl0(PlaceholderState placeholderState, PlaceholderState placeholderState2) {
        // Compares two raw states directly, with no boxing.
        return Intrinsics.areEqual(placeholderState, placeholderState2);
    }

    public static int hashCode_impl(PlaceholderState placeholderState) {
        return placeholderState.hashCode();
    }

    public static String toString_impl(PlaceholderState placeholderState) {
        return "PlaceholderBoundsProvider(placeholderState=" + placeholderState + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(placeholderState, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(placeholderState);
    }

    @Override
    public String toString() {
        return toString_impl(placeholderState);
    }

    public final PlaceholderState unbox_impl() {
        return placeholderState;
    }
}
