/*
 * A style value whose entries are color ints keyed by name, with lookup falling back to the
 * "default" key through StyleValues. Shared transparent, black and white instances are built once
 * in the static block, each stored under "default".
 */
package com.kakao.adfit.style;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StyleColor extends StyleValues {
    private static final StyleColor BLACK;

    public static final Companion Companion;

    private static final StyleColor TRANSPARENT;

    private static final StyleColor WHITE;

    public StyleColor(String key, int color, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask replaces the key with "default", which is how the static instances get
        // their key despite passing null.
        this((mask & 1) != 0 ? "default" : key, color);
    }

    public StyleColor(String key, int color) {
        super(key, Integer.valueOf(color), null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StyleColor transparent() {
            return StyleColor.getTRANSPARENT();
        }

        public final StyleColor black() {
            return StyleColor.getBLACK();
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        TRANSPARENT = new StyleColor(null, 0, 1, null);
        // Colors are ARGB ints: -16777216 is 0xFF000000, opaque black; -1 below is 0xFFFFFFFF,
        // opaque white; 0 above is fully transparent.
        BLACK = new StyleColor(null, -16777216, 1, null);
        WHITE = new StyleColor(null, -1, 1, null);
    }

    public static final StyleColor getTRANSPARENT() {
        return TRANSPARENT;
    }

    public static final StyleColor getBLACK() {
        return BLACK;
    }
}
