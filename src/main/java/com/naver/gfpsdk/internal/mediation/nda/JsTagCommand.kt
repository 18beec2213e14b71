/*
 * Maps a JS tag command key to its command, ignoring case, and falls back to NOT_SUPPORTED for
 * null or unknown keys.
 */
package com.naver.gfpsdk.internal.mediation.nda

enum class JsTagCommand(val key: String) {
    FINISH_LOAD("finishLoad"),
    FAIL_LOAD("failLoad"),
    NOT_SUPPORTED("notSupported");

    companion object {
        @JvmStatic
        fun fromKey(key: String?) = values().find {
            it.key.equals(key, ignoreCase = true)
        } ?: NOT_SUPPORTED
    }
}
