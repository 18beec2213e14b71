/*
 * Maps an age-rating code string to one of a fixed set of constants. It falls back to
 * AGE_TYPE_UNKNOWN when the code is null, empty or unmatched.
 */
package com.kakao.tv.player.models.enums;

import androidx.annotation.Nullable;
import android.text.TextUtils;

public enum AgeType {

    ALL("ALL"),
    AGE_12("AGE_12"),
    AGE_15("AGE_15"),
    AGE_18("AGE_18"),
    AGE_19("AGE_19"),

    AGE_TYPE_UNKNOWN("AGE_TYPE_UNKNOWN");

    private String code;

    AgeType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive, so "age_12" returns AGE_TYPE_UNKNOWN just as null or
     * "" do.
     */
    public static AgeType convert(@Nullable String code) {
        if (TextUtils.isEmpty(code)) {
            return AGE_TYPE_UNKNOWN;
        }

        AgeType[] array = AgeType.values();
        for (AgeType value : array) {
            String enumCode = value.getCode();
            if (enumCode.equals(code)) {
                return value;
            }
        }

        return AGE_TYPE_UNKNOWN;
    }
}
