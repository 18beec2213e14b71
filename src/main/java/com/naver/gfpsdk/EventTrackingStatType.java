/*
 * Lists event tracking outcomes, each with a fixed integer code; toString returns that code as
 * text, so ERROR prints "0".
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;

public enum EventTrackingStatType {
    NORMAL(1), NO_FILL(2), TIMEOUT(3), ERROR(0);

    public final int code;

    EventTrackingStatType(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
