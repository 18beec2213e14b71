/*
 * Enumerates four ad kinds, each carrying a string value equal to its constant name, which both
 * toString and getValue return.
 */
package com.naver.gfpsdk.internal;

public enum AdType2 {
    REWARDED("REWARDED"),
    INTERSTITIAL("INTERSTITIAL"),
    INSTREAM_VIDEO("INSTREAM_VIDEO"),
    BANNER("BANNER");

    public final String value;

    AdType2(String value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller may modify it without
     * affecting other callers.
     */
    public static AdType2[] allTypes() {
        return new AdType2[]{REWARDED, INTERSTITIAL, INSTREAM_VIDEO, BANNER};
    }

    // Falls back to BANNER when no type matches.
    public static AdType2 fromValueIgnoreCase(String value) {
        // A null value never matches because equalsIgnoreCase(null) is false, so null also yields
        // BANNER.
        AdType2[] types = values();
        for (AdType2 contentType : types) {
            if (contentType.getValue().equalsIgnoreCase(value)) {
                return contentType;
            }
        }

        return BANNER;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String getValue() {
        return this.value;
    }
}
