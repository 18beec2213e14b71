/*
 * A style value of text keyed by name, using the StyleValues "default" fallback. A shared DEFAULT
 * instance holds the empty string under "default" and is built once in the static block. The
 * marker constructor substitutes "default" for the key when bit 1 of the mask is set.
 */
package com.kakao.adfit.style;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextAsset extends StyleValues {
    private static final TextAsset DEFAULT;

    public static final Companion Companion;

    public TextAsset(String key, CharSequence charSequence, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects "default" as the key and ignores the one passed.
        this((mask & 1) != 0 ? "default" : key, charSequence);
    }

    public TextAsset(String key, CharSequence text) {
        super(key, text, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TextAsset getDefault() {
            return TextAsset.getDefault();
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        // Passing mask 1 means the null key is replaced by "default".
        DEFAULT = new TextAsset(null, "", 1, null);
    }

    public static final TextAsset getDefault() {
        return DEFAULT;
    }
}
