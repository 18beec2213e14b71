/*
 * Maps a level code string to one of four constants, S through C, and returns C for any empty or
 * unrecognized code.
 */
package com.kakao.tv.player.models.enums;

import androidx.annotation.Nullable;
import android.text.TextUtils;

public enum PDLevel {

    S("S"),
    A("A"),
    B("B"),
    C("C");

    private String code;

    PDLevel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is case-sensitive, so "s" returns C. A stored C therefore cannot be told apart from
     * a missing code.
     */
    public static PDLevel convert(@Nullable String code) {
        if (TextUtils.isEmpty(code)) {
            return C;
        }

        PDLevel[] array = PDLevel.values();
        for (PDLevel value : array) {
            String enumCode = value.getCode();
            if (enumCode.equals(code)) {
                return value;
            }
        }

        return C;
    }
}
