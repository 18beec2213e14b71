/*
 * Ad break states held as single bits, ordered so that a later state has a larger value; cumulate
 * ORs them together as a mask.
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;

enum VideoAdBreakManager$AdBreakStatus {
    IDLE(1 << 0),
    FETCHING(1 << 1),
    LOADED(1 << 2),
    READY_TO_START(1 << 3),
    REQUESTED_TO_START(1 << 4),
    STARTED(1 << 5),
    ERROR(1 << 6),
    COMPLETED(1 << 7);

    public final int value;

    VideoAdBreakManager$AdBreakStatus(int value) {
        this.value = value;
    }

    public static int toValue(@NonNull VideoAdBreakManager$AdBreakStatus status) {
        return status.value;
    }

    public int getValue() {
        return value;
    }

    public VideoAdBreakManager$AdBreakStatus cumulate(@NonNull VideoAdBreakManager$AdBreakStatus status) {
        return cumulate(status.value);
    }

    // Merges the given bits into this status and returns the highest status that is set.
    public VideoAdBreakManager$AdBreakStatus cumulate(int status) {
        // Each check compares the OR against a threshold, so the highest set bit decides. LOADED
        // (4) with STARTED (32) gives 36, which is STARTED; ERROR with FETCHING gives 66, which is
        // ERROR. For non-negative input the result is never below this status, 256 or more gives
        // COMPLETED, and 0 or 1 gives IDLE.
        int newStatus = toValue(this) | status;
        if (newStatus >= COMPLETED.value) return COMPLETED;
        if (newStatus >= ERROR.value) return ERROR;
        if (newStatus >= STARTED.value) return STARTED;
        if (newStatus >= REQUESTED_TO_START.value) return REQUESTED_TO_START;
        if (newStatus >= READY_TO_START.value) return READY_TO_START;
        if (newStatus >= LOADED.value) return LOADED;
        if (newStatus >= FETCHING.value) return FETCHING;
        return IDLE;
    }
}
