/*
 * Maps live-type code strings to enum constants, falling back to LIVE_TYPE_UNKNOWN.
 */
package com.kakao.tv.player.models.impression

import android.text.TextUtils

enum class LiveType(val code: String) {
    STREAMING("STREAMING"),
    LINEAR("LINEAR"),
    LIVE_TYPE_UNKNOWN("LIVE_TYPE_UNKNOWN");

    companion object {
        /**
         * Matching is exact and case-sensitive: "LINEAR" gives LINEAR, while "linear", null or ""
         * give LIVE_TYPE_UNKNOWN.
         */
        fun convert(value: String?): LiveType {
            if (TextUtils.isEmpty(value)) {
                return LIVE_TYPE_UNKNOWN
            }
            for (type in LiveType.values()) {
                if (type.code == value) {
                    return type
                }
            }
            return LIVE_TYPE_UNKNOWN
        }
    }
}
