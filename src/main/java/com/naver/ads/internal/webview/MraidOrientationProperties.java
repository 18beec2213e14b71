/*
 * An immutable value that holds whether orientation changes are allowed and which orientation is
 * forced. It is built from a string map by parse. Companion.parse reads the two keys: the flag
 * defaults to true when its key is absent, and the forceOrientation string goes to
 * ForceOrientation.Companion.parse. The static parse only forwards to the companion. equals,
 * hashCode and toString cover both fields, and copy builds a new instance with replacement values.
 */
package com.naver.ads.internal.webview;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MraidOrientationProperties {
    /**
     * Holds the parsing logic; the outer class's static parse forwards here.
     */
    public static final Companion Companion = new Companion(null);
    public final ForceOrientation forceOrientation;
    public final boolean allowOrientationChange;

    /**
     * Builds a new instance and leaves this one unchanged.
     */
    public final MraidOrientationProperties copy(boolean allowOrientationChange, ForceOrientation forceOrientation) {
        return new MraidOrientationProperties(allowOrientationChange, forceOrientation);
    }

    public final boolean isAllowOrientationChange() {
        return this.allowOrientationChange;
    }

    public static final MraidOrientationProperties parse(Map<String, String> properties) {
        return Companion.parse(properties);
    }

    public MraidOrientationProperties(boolean allowOrientationChange, ForceOrientation forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }

    /**
     * Mask bit 1 keeps this instance's allowOrientationChange, and bit 2 keeps its
     * forceOrientation. Example: mask 2 with false gives a copy that disallows changes but keeps
     * the forced orientation. The last parameter is not read.
     */
    public static MraidOrientationProperties copy$default(MraidOrientationProperties mraidOrientationProperties, boolean allowOrientationChange, ForceOrientation forceOrientation, int mask, Object obj) {
        if ((mask & 1) != 0) {
            allowOrientationChange = mraidOrientationProperties.allowOrientationChange;
        }
        if ((mask & 2) != 0) {
            forceOrientation = mraidOrientationProperties.forceOrientation;
        }
        return mraidOrientationProperties.copy(allowOrientationChange, forceOrientation);
    }

    public final ForceOrientation getForceOrientation() {
        return this.forceOrientation;
    }

    /**
     * Returns the same field as isAllowOrientationChange.
     */
    public final boolean getAllowOrientationChangeValue() {
        return this.allowOrientationChange;
    }

    public final ForceOrientation getForceOrientationValue() {
        return this.forceOrientation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MraidOrientationProperties)) {
            return false;
        }
        MraidOrientationProperties mraidOrientationProperties = (MraidOrientationProperties) obj;
        // forceOrientation is compared by identity, not with equals.
        return this.allowOrientationChange == mraidOrientationProperties.allowOrientationChange && this.forceOrientation == mraidOrientationProperties.forceOrientation;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the flag's hash plus the orientation's hash. It needs
        // forceOrientation to be non-null, or the call throws NullPointerException.
        return (Boolean.hashCode(this.allowOrientationChange) * 31) + this.forceOrientation.hashCode();
    }

    @Override
    public String toString() {
        return "MraidOrientationProperties(allowOrientationChange=" + this.allowOrientationChange + ", forceOrientation=" + this.forceOrientation + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MraidOrientationProperties parse(Map<String, String> properties) {
            // Boolean.parseBoolean yields true only for "true" in any letter case. So a present
            // value such as "yes" or "" disables orientation changes, while a missing key allows
            // them.
            String str = properties.get("allowOrientationChange");
            // Orientation changes are allowed unless the property says otherwise.
            boolean parseBoolean = str != null ? Boolean.parseBoolean(str) : true;
            // A missing key passes null here; how null is handled is left to
            // ForceOrientation.Companion.parse.
            ForceOrientation forceOrientation = ForceOrientation.Companion.parse(properties.get("forceOrientation"));
            return new MraidOrientationProperties(parseBoolean, forceOrientation);
        }
    }
}
