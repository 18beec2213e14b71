package com.kakao.adfit.style;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

/**
 * A keyed map of style values with a "default" fallback. Each instance starts with one entry. set
 * adds to or overwrites the map, and get falls back to the "default" entry when a key has no
 * value.
 */
public abstract class StyleValues {
    public static final Companion Companion = new Companion(null);
    private final Map values;

    private StyleValues(String key, Object value) {
        // The map is mutable, so set can later add other keys beside the first.
        this.values = MapsKt.mutableMapOf(TuplesKt.to(key, value));
    }

    public StyleValues(String key, Object value, DefaultConstructorMarker defaultConstructorMarker) {
        this(key, value);
    }

    public final void set(String key, Object value) {
        Map map = this.values;
        map.put(key, value);
    }

    /**
     * Example: with "default"→A and "dark"→B stored, get("dark") returns B and get("light")
     * returns A. A key stored with a null value also falls back to A.
     */
    public final Object get(String key) {
        if (Intrinsics.areEqual(key, "default")) {
            return this.values.get("default");
        }

        Object value = this.values.get(key);
        if (value == null) {
            return this.values.get("default");
        }
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
