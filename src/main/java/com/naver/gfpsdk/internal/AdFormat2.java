/*
 * Enumerates three ad formats, each paired with a two-letter code, and looks them up either by
 * constant name or by code.
 */
package com.naver.gfpsdk.internal;

public enum AdFormat2 {
    BANNER_IMAGE("BI"),
    BANNER_NATIVE("BN"),
    FEED_NATIVE("FN");

    @androidx.annotation.NonNull
    public final String code;

    AdFormat2(String code) {
        this.code = code;
    }

    @androidx.annotation.NonNull
    public static AdFormat2 fromName(@androidx.annotation.NonNull String name) {
        // An unknown name throws IllegalArgumentException, unlike fromCode, which returns null.
        return Enum.valueOf(AdFormat2.class, name);
    }

    @androidx.annotation.NonNull
    public static AdFormat2[] values2() {
        return new AdFormat2[]{BANNER_IMAGE, BANNER_NATIVE, FEED_NATIVE};
    }

    @androidx.annotation.NonNull
    public String getCode() {
        return this.code;
    }

    @androidx.annotation.Nullable
    public static AdFormat2 fromCode(@androidx.annotation.Nullable String code) {
        for (AdFormat2 adFormat2 : values()) {
            // Matching ignores case, so "bi" finds BANNER_IMAGE; a null code matches no constant
            // and the loop ends returning null.
            if (adFormat2.code.equalsIgnoreCase(code)) {
                return adFormat2;
            }
        }
        return null;
    }
}
