package com.naver.gfpsdk.internal;

public enum AdType3 {
    BANNER("BANNER"),
    NATIVE("NATIVE"),
    VIDEO("VIDEO"),
    COMBINED("COMBINED"),
    UNKNOWN("UNKNOWN");

    public final String value;

    AdType3(String value) {
        this.value = value;
    }

    /**
     * Case-insensitive match on value; unmatched or null input yields UNKNOWN rather than null.
     */
    public static AdType3 fromValueIgnoreCase(String str) {
        for (AdType3 adType3 : values()) {
            if (adType3.value.equalsIgnoreCase(str)) {
                return adType3;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
