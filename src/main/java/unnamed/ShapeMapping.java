/*
 * Builds a lookup table indexed by ShapeKeyTokens ordinal that gives each listed shape token a
 * fixed number from 1 to 15, for code that branches on those tokens. The table is filled once
 * during class initialization and then published through the static field.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each shape token to its branch index; tokens missing at runtime are skipped.
    static {
        // Sized from values() so every ordinal has a slot. Tokens not assigned below keep 0, which
        // differs from every assigned number.
        int[] mapping = new int[ShapeKeyTokens.values().length];
        try {
            // For example, the slot at CornerExtraLarge's ordinal is set to 1, so looking up that
            // token yields 1 whatever its declared position.
            mapping[ShapeKeyTokens.CornerExtraLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerExtraLargeIncreased.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerExtraExtraLarge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerExtraLargeTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerExtraSmall.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerExtraSmallTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerFull.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerLarge.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerLargeIncreased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerLargeEnd.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerLargeTop.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerMedium.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerNone.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerSmall.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShapeKeyTokens.CornerLargeStart.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all entries are written.
        $EnumSwitchMapping$0 = mapping;
    }
}
